/*
 * onCreate wires the back arrow and the submit button to onClick, which finishes the screen,
 * toasts that the form is incomplete, or opens the confirmation. Only emptiness is checked;
 * neither value is stored or passed anywhere.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.MyDialog;

/**
 * Identity check form (real name and ID number). Nothing is sent; a filled form is confirmed by
 * the 提交成功 dialog, whose button closes the screen.
 */
public class ShenFenActivity extends BasicActivity {

    private TextView tv_title;
    private EditText ed_name;
    private EditText ed_id_card;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // TextUtils.isEmpty is true only for null or zero length, so input of spaces
                // counts as filled.
                if (TextUtils.isEmpty(ed_name.getText().toString()) || TextUtils.isEmpty(ed_id_card.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    // builder() must come before the setters in this chain; the screen stays open
                    // behind the dialog until its button is tapped.
                    new MyDialog(this).builder()
                            .setTitle("提交成功")
                            .setMsg("已提交，请等待工作人员审核")
                            .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View view1) {
                                    // Closes the activity, not just the dialog, so the form is
                                    // gone once the message is read.
                                    finish();
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        ed_name = findViewById(R.id.ed_name);
        ed_id_card = findViewById(R.id.ed_id_card);
        tv_title.setText("身份验证");
    }
}
