package com.syverex.tiyus.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences: the stored login and the flag set when back sends the app home.
 */
public class PreferencesUtil {

    private static final String NAME = "tiyus";
    private static final String KEY_LOGIN = "login";
    private static final String KEY_IMGS = "imgs";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setLogin(Context context, String account) {
        getPreferences(context).edit().putString(KEY_LOGIN, account).apply();
    }

    /**
     * The stored account, or null when nobody is logged in.
     */
    public static String getLogin(Context context) {
        return getPreferences(context).getString(KEY_LOGIN, null);
    }

    public static void logout(Context context) {
        getPreferences(context).edit().remove(KEY_LOGIN).apply();
    }

    /**
     * Marks that the app has been sent to the background from the main screen.
     */
    public static void imgs(Context context) {
        getPreferences(context).edit().putBoolean(KEY_IMGS, true).apply();
    }
}
