package com.syverex.tiyus.UI.View;

import android.content.Context;
import android.view.View;

/**
 * A dialog in the middle of the screen that shows the given view (the sign-up form); the same
 * dialog as CustomDialog.
 */
public class BaoMinngDialog extends CustomDialog {

    public BaoMinngDialog(Context context, View view) {
        super(context, view);
    }
}
