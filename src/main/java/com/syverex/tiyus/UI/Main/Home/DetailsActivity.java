/*
 * Shows a web page whose address and title arrive as intent extras, with a comment box under it
 * that only keeps entries in memory. onCreate finds the views and configures and loads the
 * WebView. It installs a client that hides three page elements once loading ends and sends tel:
 * links to the dialer, then builds the adapter. Text submitted with the keyboard's send action is
 * appended to the data list and handed to the adapter; nothing in this class sends it anywhere.
 * Tapping either icon only swaps in a coloured drawable, and nothing here swaps it back.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.LianXiRenAdapter;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.utils.AndroidBug5497Workaround;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DetailsActivity extends BasicActivity {
    private ImageView iv_zan;
    private ImageView iv_xing;
    private TextView tv_text;
    private EditText ed_name;
    private RecyclerView rv_content;
    private LianXiRenAdapter adapter;
    private WebView webView;
    private TextView tv_title;
    private String urls;
    private ArrayList<String> data = new ArrayList<>();

    /**
     * Opens the dialer with the number filled in rather than placing the call, so no call
     * permission is needed; for a link tel:123 the WebView client passes 123 and this rebuilds
     * tel:123.
     */
    private void CallPhone(String number) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * The adapter starts empty; the list is handed over later by the editor listener through
     * SetData. Item clicks do nothing. This needs rv_content to be found first, so it runs at the
     * end of onCreate.
     */
    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LianXiRenAdapter(this, new LianXiRenAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {

            }
        });
        rv_content.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Handles the clicks registered in onCreate. Back closes the screen, and each icon loads a
        // coloured drawable into itself through Glide. Nothing resets the icons, so a second tap
        // leaves them coloured.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xing:
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_wujiaoxing_colora)).into(iv_xing);
                break;
            case R.id.iv_zan:
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_zan_colora)).into(iv_zan);
                break;
        }
    }

    /**
     * Views are found before listeners that touch them are set, and initAdapter runs last; the
     * editor listener can use adapter safely because it only fires on later user input.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        AndroidBug5497Workaround.assistActivity(this);//处理键盘顶起布局问题
        findViewById(R.id.iv_back).setOnClickListener(this);
        rv_content = findViewById(R.id.rv_content);
        ed_name = findViewById(R.id.ed_name);
        iv_xing = findViewById(R.id.iv_xing);
        tv_text = findViewById(R.id.tv_text);
        iv_xing.setOnClickListener(this);
        iv_zan = findViewById(R.id.iv_zan);
        iv_zan.setOnClickListener(this);
        ed_name.setMaxLines(2);
        // Only the send action is handled; returning false for any other action leaves it to the
        // default handling.
        ed_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the text is checked, so it closes even when
                    // the input is empty.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String s = ed_name.getText().toString();
                    // Empty input shows a toast and leaves the list unchanged. Non-empty input
                    // hides the placeholder text, shows the list, appends the entry and clears the
                    // field. Example: sending hi and then ok leaves data as [hi, ok], and the
                    // adapter is given that same list object each time.
                    if (!TextUtils.isEmpty(s)) {
                        tv_text.setVisibility(View.GONE);
                        rv_content.setVisibility(View.VISIBLE);
                        data.add(s);
                        adapter.SetData(data);
                        adapter.notifyDataSetChanged();
                        ed_name.setText("");
                    } else {
                        showToast("你想说点什么");
                    }
                    return true;
                }
                return false;
            }
        });
        setBarHeight();
        setBlackTextStatusBar(false);

        webView = findViewById(R.id.web);
        tv_title = findViewById(R.id.tv_title);
        webView.setInitialScale(100);//设置缩放到原比例
        webView.addJavascriptInterface(this, "native"); //支持网页端掉用本地方法
        WebSettings webSetting = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);//设置使用够meta tag
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSetting.setSupportZoom(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        webSetting.setSavePassword(false);//不保存密码
        webSetting.setSaveFormData(false);//不保存表格数据
        webSetting.setAllowFileAccess(true);//可以访问文件
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//默认文本编码
        String title = getIntent().getStringExtra("title");
        urls = getIntent().getStringExtra("url");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(urls);
        tv_title.setText(title);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 隐藏网页自带的标题栏和返回按钮
                view.loadUrl("javascript:" + "function setTop(){document.querySelector('.posihead').style.display=\"none\";}setTop();");
                view.loadUrl("javascript:" + "function setTop(){document.querySelector('.fanhuia').style.display=\"none\";}setTop();");
                view.loadUrl("javascript:" + "function setTop(){document.querySelector('.backbaise').style.display=\"none\";}setTop();");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of being loaded here; substring(4) strips the
                // four-character tel: prefix. Returning false lets every other URL load inside
                // this WebView.
                if (url.startsWith("tel:")) {
                    CallPhone(url.substring(4));
                    return true;
                }
                return false;
            }
        });
        // Creates the adapter last; see initAdapter for why the order matters.
        initAdapter();
    }
}
