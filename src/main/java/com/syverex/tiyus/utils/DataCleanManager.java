/*
 * Measures and empties the app's internal cache folder, plus the external cache folder when
 * external storage reports mounted. Both public methods walk the trees with recursive helpers, and
 * getTotalCacheSize turns the byte sum into text.
 */
package com.syverex.tiyus.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders, internal and (when mounted) external.
 */
public class DataCleanManager {

    /**
     * The total size as text, for example "512B", "1.50KB" or "2.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Each child is emptied before it is deleted, because a folder that still holds files cannot
     * be deleted; dir itself is kept.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        // listFiles gives null for a plain file, so a file counts by its length; a missing path
        // also gives null and a length of 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // This divides until the value is under 1024 or the unit is GB. So 1023 bytes stays
        // "1023B", while 1048575 bytes is 1023.999 KB and rounds to "1024.00KB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
