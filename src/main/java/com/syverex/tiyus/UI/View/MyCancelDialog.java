/*
 * Builds a two-button question dialog: builder() inflates dialog_my_cancel, keeps its four text
 * views and wraps the view in a title-less Dialog. The chained setters then fill those views until
 * show() displays the dialog. Every button goes through setButton, which runs the caller's
 * listener and then dismisses that same dialog.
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
 * A question dialog with a title, a message, a negative and a positive button; use builder()
 * before the setters. Either button runs its listener (if any) and closes the dialog.
 */
public class MyCancelDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tv_title, tv_msg, tv_negative, tv_positive;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates a fresh view and makes a new Dialog, so text or buttons set before a
     * second call are lost.
     */
    public MyCancelDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_cancel, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        tv_negative = view.findViewById(R.id.tv_negative);
        tv_positive = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public MyCancelDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(tv_negative, text, listener);
        return this;
    }

    /**
     * color is a color resource id resolved through the context's resources, not a packed ARGB
     * value.
     */
    public MyCancelDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        tv_negative.setTextColor(context.getResources().getColor(color));
        setButton(tv_negative, text, listener);
        return this;
    }

    public MyCancelDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        tv_positive.setTextColor(context.getResources().getColor(color));
        setButton(tv_positive, text, listener);
        return this;
    }

    /**
     * The listener runs before the dismiss, so it still sees the dialog showing; a null listener
     * only closes the dialog. The two-argument negative overload leaves the text color as it was.
     */
    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
