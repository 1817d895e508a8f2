/*
 * onCreate builds the form and wires the back arrow and the login button to onClick, which
 * finishes the screen or checks the form. The check only asks that both fields are non-empty; the
 * password is read for that test and then dropped.
 */
package com.syverex.tiyus.UI.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.utils.PreferencesUtil;

/**
 * Account and password form. Nothing is sent anywhere: a filled form only stores the account
 * through PreferencesUtil and opens MainActivity.
 */
public class LoginActivity extends BasicActivity {

    private TextView tv_title;
    private EditText ed_account;
    private EditText ed_password;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                String account = ed_account.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a field of spaces
                // passes the check.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(ed_password.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    // The account is stored before MainActivity starts, so screens reading
                    // PreferencesUtil there already see it.
                    PreferencesUtil.setLogin(this, account);
                    startActivity(new Intent(this, MainActivity.class));
                    // Finishing takes the form off the back stack, so back from MainActivity does
                    // not return here.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // BasicActivity draws under the status bar, so the spacer must take its height or the
        // title bar sits beneath it.
        setBarHeight();
        // False keeps the status-bar text and icons light.
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        ed_account = findViewById(R.id.ed_account);
        ed_password = findViewById(R.id.ed_password);
        tv_title.setText("登录");
    }
}
