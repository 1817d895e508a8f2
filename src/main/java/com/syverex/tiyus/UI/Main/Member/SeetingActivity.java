/*
 * Settings screen. onCreate makes this activity the click listener for six rows and the back
 * arrow, and shows the current cache size; onClick branches on the view id. Clearing the cache and
 * logging out each go through a confirm dialog whose positive button does the work, while the
 * cancel buttons get a null listener. TotalCacheSize refreshes the cache label both at creation
 * and right after a clear, so the shown size follows what DataCleanManager reports.
 */
package com.syverex.tiyus.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Login.LoginActivity;
import com.syverex.tiyus.UI.View.MyCancelDialog;
import com.syverex.tiyus.utils.DataCleanManager;
import com.syverex.tiyus.utils.PreferencesUtil;

public class SeetingActivity extends BasicActivity {

    private TextView tv_title;
    private TextView tv_cache_size;

    @Override
    public void onClick(View v) {
        // The two confirm branches share this variable, and each case builds a fresh dialog into
        // it.
        MyCancelDialog dialog;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cache_size:
                dialog = new MyCancelDialog(this)
                        .builder()
                        .setTitle("提示")
                        .setMsg("是否清楚缓存")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null);
                // The positive button is attached after the builder chain returns, and then the
                // dialog is shown. The cache is cleared only on confirm, and the size is
                // recomputed at once so the label shows the post-clear value.
                dialog.setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DataCleanManager.clearAllCache(SeetingActivity.this);
                                TotalCacheSize();
                            }
                        }).show();
                break;
            case R.id.ll_update:
                // No update check is made; this row always shows the same toast.
                showToast("已经是最新版本了");
                break;
            case R.id.ll_guanyu:
                // The version shown is a fixed literal appended to the app name, not read from the
                // installed package.
                String tost = getResourcesString(R.string.app_name)+"版本: V1.0.1";
                showToast(tost);

                break;
            case R.id.ll_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.ll_account_setting:
                // This row opens the same agreement screen as the privacy row.
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.ll_logout:
                dialog = new MyCancelDialog(this).builder()
                        .setTitle(getString(R.string.logout)).setMsg(getString(R.string.logout_msg))
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null);
                dialog.setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PreferencesUtil.logout runs before LoginActivity starts. finish() then
                        // closes this screen, so pressing Back from the login screen does not
                        // return here.
                        PreferencesUtil.logout(SeetingActivity.this);
                        startActivity(new Intent(SeetingActivity.this, LoginActivity.class));
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);

        setSystemBarHeight();
        setSystemBarColor(getDrawable(R.color.colorAccent));
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getResourcesString(R.string.about_us));
        tv_cache_size = findViewById(R.id.tv_cache_size);
        // tv_cache_size must already be looked up, because TotalCacheSize writes into it.
        TotalCacheSize();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_cache_size).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        findViewById(R.id.ll_guanyu).setOnClickListener(this);
        findViewById(R.id.ll_privacy).setOnClickListener(this);
        findViewById(R.id.ll_account_setting).setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);
    }

    private void TotalCacheSize() {
        try {
            // Any exception from computing the size is printed and swallowed, so the label keeps
            // its previous or layout-default text.
            String totalCacheSize = DataCleanManager.getTotalCacheSize(SeetingActivity.this);
            tv_cache_size.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
