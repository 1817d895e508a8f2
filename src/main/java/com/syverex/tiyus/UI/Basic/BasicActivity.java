package com.syverex.tiyus.UI.Basic;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syverex.tiyus.R;
import com.syverex.tiyus.utils.UIHelper;

/**
 * Base of every screen: the window draws under a transparent status bar, and a layout's
 * v_status_bar view (if it has one) stands in for the bar's height.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIHelper.setContext(getApplicationContext());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        initLoadingDialog();
    }

    /**
     * Builds the loading dialog. Screens that override this without calling super have none.
     */
    protected void initLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    /**
     * May be called from any thread; the toast is posted to the UI thread.
     */
    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BasicActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    /**
     * Gives the status-bar spacer the status bar's height and shows it.
     */
    protected void setBarHeight() {
        View bar = findViewById(R.id.v_status_bar);
        if (bar == null) {
            return;
        }
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.height = getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
        bar.setLayoutParams(params);
        bar.setVisibility(View.VISIBLE);
    }

    protected void setSystemBarHeight() {
        setBarHeight();
    }

    protected void setNoSystemBar() {
        View bar = findViewById(R.id.v_status_bar);
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
    }

    protected void setSystemBarColor(Drawable drawable) {
        View bar = findViewById(R.id.v_status_bar);
        if (bar != null) {
            bar.setBackground(drawable);
        }
    }

    /**
     * True gives dark status-bar text and icons (for light backgrounds), false light ones.
     */
    protected void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (black) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
