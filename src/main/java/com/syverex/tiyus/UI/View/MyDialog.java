/*
 * Builds a one-button message dialog: builder() inflates dialog_my, keeps the title, message and
 * button views, and puts them in a title-less Dialog. The chained setters fill those views and
 * show() displays the dialog. The button closes the dialog only through the handler that
 * setPositiveButton installs.
 */
package com.syverex.tiyus.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syverex.tiyus.R;

/**
 * A message dialog with a title, a message and one button; use builder() before the setters.
 */
public class MyDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tv_title, tv_msg, tv_positive;

    public MyDialog(Context context) {
        this.context = context;
    }

    /**
     * Calling this again replaces both the view and the Dialog, dropping anything set earlier.
     */
    public MyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_positive = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public MyDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public MyDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    /**
     * A tap runs the listener, then closes the dialog.
     */
    public MyDialog setPositiveButton(String text, int color, final View.OnClickListener listener) {
        tv_positive.setText(text);
        // color is a color resource id looked up in the context's resources.
        tv_positive.setTextColor(context.getResources().getColor(color));
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                // The dismiss comes after the listener, so the dialog is still showing while the
                // listener runs.
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
