package com.syverex.tiyus.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog in the middle of the screen that shows the given view (the step-target form, and
 * through BaoMinngDialog the sign-up form).
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, View view) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
