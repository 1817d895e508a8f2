package com.syverex.tiyus.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text for timestamps.
 */
public class DateTimeUtil {

    /**
     * A timestamp in seconds, such as "1606200000", as "yyyy-MM-dd" in the device's time zone.
     */
    public static String getStrTime(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
