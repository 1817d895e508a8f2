package com.syverex.tiyus.utils;

import android.content.Context;

/**
 * Reaches the app's resources without a caller Context. BasicActivity.onCreate stores the
 * application context here, so it is set once any screen has been created.
 */
public class UIHelper {

    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static String getString(int id) {
        return context.getResources().getString(id);
    }
}
