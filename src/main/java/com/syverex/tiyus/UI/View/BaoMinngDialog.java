package com.syverex.tiyus.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog in the middle of the screen that shows the given view (the sign-up form).
 */
public class BaoMinngDialog extends Dialog {

    public BaoMinngDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
