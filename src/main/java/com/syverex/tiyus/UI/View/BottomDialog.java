/*
 * builder() inflates the layout, creates the Dialog and pins its window to the bottom at full
 * width; setTwoButton and setThreeButton then fill the two rows, and show() displays it. Both
 * setters go through setRow, which wraps the caller's listener so the sheet closes after it runs.
 * The dialog and rows exist only after builder(), so a setter or show() called first meets null
 * fields.
 */
package com.syverex.tiyus.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.syverex.tiyus.R;

/**
 * A sheet of two rows at the bottom of the screen; use builder() before the setters. A tap on a
 * row runs its listener (if any) and closes the sheet.
 */
public class BottomDialog {

    private final Context context;
    private Dialog dialog;
    private TextView tv_two, tv_three;

    public BottomDialog(Context context) {
        this.context = context;
    }

    public BottomDialog builder() {
        // Inflated with no parent, so the root's own layout size is not applied; setLayout below
        // sizes the window instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        tv_two = view.findViewById(R.id.tv_two);
        tv_three = view.findViewById(R.id.tv_three);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window exists once setContentView has run, so gravity and layout are set after it.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Full width and only as tall as its rows, so the sheet spans the screen's bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BottomDialog setTwoButton(String text, View.OnClickListener listener) {
        setRow(tv_two, text, listener);
        return this;
    }

    public BottomDialog setThreeButton(String text, View.OnClickListener listener) {
        setRow(tv_three, text, listener);
        return this;
    }

    /**
     * listener is final because the anonymous class reads it.
     */
    private void setRow(TextView row, String text, final View.OnClickListener listener) {
        row.setText(text);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, also when none was given, so a listener cannot keep the
                // sheet open.
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
