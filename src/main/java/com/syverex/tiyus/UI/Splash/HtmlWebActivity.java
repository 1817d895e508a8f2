/*
 * Shows a single post: its id comes from the launching Intent, its HTML is fetched with an OkHttp
 * form POST, and the HTML is rendered in a WebView. A script is prepended to the HTML that scales
 * images to the page width. Links in the page stay inside the WebView, except tel: links, which
 * open the phone dialer. Below the page, text sent from the input box is added to a local list
 * shown in a RecyclerView, and the star and like icons switch to coloured drawables when tapped.
 */
package com.syverex.tiyus.UI.Splash;

import android.annotation.SuppressLint;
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

import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.Adapter.LianXiRenAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.ZuiXinData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.utils.AndroidBug5497Workaround;

import com.bumptech.glide.Glide;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class HtmlWebActivity extends BasicActivity {

    private String urls;
    private WebView webView;
    private TextView tv_title, tv_text;
    private EditText ed_name;
    private ImageView iv_xing, iv_zan;
    private RecyclerView rv_content;
    private LianXiRenAdapter adapter;
    /**
     * Comment lines typed by the user are held only in memory, in this list; each send appends one
     * entry.
     */
    private ArrayList<String> data = new ArrayList<>();

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        AndroidBug5497Workaround.assistActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        rv_content = findViewById(R.id.rv_content);
        ed_name = findViewById(R.id.ed_name);
        iv_xing = findViewById(R.id.iv_xing);
        tv_text = findViewById(R.id.tv_text);
        iv_xing.setOnClickListener(this);
        iv_zan = findViewById(R.id.iv_zan);
        iv_zan.setOnClickListener(this);
        // The adapter is created before the editor listener is attached, since that listener calls
        // adapter.SetData.
        initAdapter();
        ed_name.setMaxLines(2);
        // Only the IME send action is handled. Returning true consumes it, while any other action
        // returns false and gets the default handling.
        ed_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    String name = ed_name.getText().toString();
                    // Empty input only shows a toast. The first non-empty line swaps the
                    // placeholder text for the list, and the input box is then cleared for the
                    // next line.
                    if (!TextUtils.isEmpty(name)) {
                        tv_text.setVisibility(View.GONE);
                        rv_content.setVisibility(View.VISIBLE);
                        data.add(name);
                        adapter.SetData(data);
                        adapter.notifyDataSetChanged();
                        ed_name.setText("");
                    } else {
                        showToast("你想说点什么");
                    }
                    return  true;
                }
                return  false;
            }
        });
        setBarHeight();
        setBlackTextStatusBar(false);
        webView = findViewById(R.id.web);
        tv_title = findViewById(R.id.tv_title);
        // Initial scale 100 and a text zoom of 250 percent fix the page's layout and text size;
        // zoom gestures are also turned off.
        webView.setInitialScale(100);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setSupportZoom(false); // 不允许缩放
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        setting.setSavePassword(false);
        setting.setSaveFormData(false);
        setting.setAllowFileAccess(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(false);
        setting.setLoadsImagesAutomatically(true);
        setting.setDefaultTextEncodingName("utf-8");

        // A missing id extra gives null here, which getContent turns into the string "null" in the
        // form body.
        String id = getIntent().getStringExtra("id");
        urls = getIntent().getStringExtra("url");
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        tv_title.setText(getResourcesString(R.string.app_name));
        webView.getSettings().setTextZoom(250);//固定文字缩放比例
        // 页面加载后把图片宽度限制为屏幕宽度
        String imageScript = "<script type='text/javascript'> \n"
                + "window.onload = function()\n" + "{"
                + "var $img = document.getElementsByTagName('img');" + "for(var p in  $img){" +
                "$img[p].style.width = '100%'; $img[p].style.height ='auto'}}" + "</script>";

        // The content arrives asynchronously and is loaded through runOnUiThread, which runs after
        // onCreate returns, so the WebViewClient set below is already installed when the HTML
        // loads.
        getContent(imageScript, id);

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from handling the URL itself. For tel: links
                // the prefix is cut off and added back by CallPhone, e.g. "tel:123" becomes "123"
                // and then the Uri "tel:123". Every other URL is loaded into this same WebView.
                if (url.startsWith("tel:")) {
                    CallPhone(url.substring(4));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    private void CallPhone(String phone) {
        Intent intent = new Intent();// 创建Intent对象
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        intent.setAction(Intent.ACTION_DIAL);// 设置Intent action属性
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.parse("tel:" + phone);// 设置Intent data属性
        intent.setData(uri);// 为Intent设置Uri
        startActivity(intent);// 将Intent传递给Activity
    }

    /**
     * POSTs the post id as form fields and, on success, renders imageScript followed by the post's
     * HTML in the WebView.
     */
    private void getContent(String imageScript, String postId) {
        OkHttpClient client = new OkHttpClient();
        // The "" + concatenation turns a null postId into the literal "null"; the token field is
        // always sent empty.
        RequestBody formBody = new FormBody.Builder().add("postsId", "" + postId).add("token", "").build();
        Request request = new Request.Builder().post(formBody)
                .url("https://client.sports-posts.example/erasports/client/sportposts/posts/info")
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                //使用Gson解析json数据
                Type entityType = new TypeToken<ZuiXinData>() {
                }.getType();
                //下面这行用于解析json数据
                ZuiXinData infos = JsonReply.parse(response, result, entityType);
                // A null parse result or a missing item is treated as a failure and reported
                // through onFailure with the HTTP status code.
                if (infos == null || infos.getItem() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null base URL the HTML loads as plain data. The script comes
                        // first so its window.onload handler can resize every img once the page
                        // finishes loading.
                        webView.loadDataWithBaseURL(null, imageScript + infos.getItem().getContent(), "text/html", "utf-8", null);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xing:
                // The coloured drawable is loaded over the icon; a second tap loads the same
                // drawable, so the icon stays coloured until the activity is recreated.
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_wujiaoxing_colora)).into(iv_xing);
                break;
            case R.id.iv_zan:
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_zan_colora)).into(iv_zan);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the list with an item listener that does nothing, so tapping a comment line has no
     * effect.
     */
    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LianXiRenAdapter(this, new LianXiRenAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {

            }
        });
        rv_content.setAdapter(adapter);
        // The list is still empty at this point; rows appear only after the first line is sent
        // from the input box.
        adapter.notifyDataSetChanged();
    }
}
