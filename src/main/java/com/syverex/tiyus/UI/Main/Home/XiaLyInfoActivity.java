/*
 * Shows the signup details of one camp activity. onCreate reads the activity id from the launching
 * intent and fetches that activity's detail asynchronously, then fills the text views on the UI
 * thread. The course plan and course details are rendered from HTML, with their images loaded
 * through URLImageParser. The send button only opens a dialog asking the user to add identity
 * verification, and its confirm button opens ShenFenActivity.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.XiaLyInfoData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.MyCancelDialog;
import com.syverex.tiyus.UI.View.URLImageParser;

import org.jetbrains.annotations.NotNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;

public class XiaLyInfoActivity extends BasicActivity {
    private TextView tv_title, tv_name, tv_duixiang, tv_tianshu, tv_address, tv_tese, tv_date, tv_context1, tv_context2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xia_ly_info);
        // The default of -1 is used when the intent carries no id, and it is sent to the API
        // unchanged.
        int id = getIntent().getIntExtra("id", -1);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_duixiang = findViewById(R.id.tv_duixiang);
        tv_tianshu = findViewById(R.id.tv_tianshu);
        tv_address = findViewById(R.id.tv_address);
        tv_tese = findViewById(R.id.tv_tese);
        tv_date = findViewById(R.id.tv_date);
        tv_context1 = findViewById(R.id.tv_context1);
        tv_context2 = findViewById(R.id.tv_context2);

        setBarHeight();
        setBlackTextStatusBar(false);

        tv_title.setText("报名详情");

        getData(id);
    }

    /**
     * Shows the loading indicator, requests the detail for the given id and fills the views; both
     * the success and the failure paths dismiss the indicator.
     */
    private void getData(int id) {
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder()
                .url("http://www.campapi.example/index.php?m=api&c=activity&a=activity_detail&activity_id=" + id + "&medo_source=1&v=1.4.3&release=10&language=cn")
                .get();
        Request request = builder.build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                showToast(e.toString());
                dismissLoading();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The body is read once as a string and passed to JsonReply.parse together with
                // the response.
                String ss = response.body().string();
                Type type = new TypeToken<XiaLyInfoData>() {
                }.getType();
                XiaLyInfoData data = JsonReply.parse(response, ss, type);
                // A null result or a missing data object is handled like a network failure: a
                // toast with the status code, then the loading indicator is dismissed.
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                XiaLyInfoData.DataBean dataBean = data.getData();

                // The views are set on the UI thread because this callback runs on an OkHttp
                // background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_name.setText(dataBean.getTitle());
                        tv_duixiang.setText("适合对象：" + dataBean.getSuitable());
                        tv_tianshu.setText("课程天数：" + dataBean.getCourseDays());
                        tv_address.setText("活动营地：" + dataBean.getActivityCamp());
                        tv_tese.setText("课程特色：" + dataBean.getActivityFeat());
                        // The label always names the first period, followed by the time string
                        // from the server on a new line.
                        tv_date.setText("活动时间：第一期\n" + dataBean.getActivityTime());
                        // The image getter fetches images referenced in the HTML for this
                        // TextView; no tag handler is given.
                        tv_context1.setText(Html.fromHtml(dataBean.getCoursePlan(), new URLImageParser(tv_context1, XiaLyInfoActivity.this), null));
                        tv_context2.setText(Html.fromHtml(dataBean.getCourseDetails(), new URLImageParser(tv_context2, XiaLyInfoActivity.this), null));
                        dismissLoading();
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
            case R.id.tv_send:
                // The dialog cannot be cancelled by the back key or an outside tap, so the user
                // must choose one of its two buttons.
                new MyCancelDialog(XiaLyInfoActivity.this)
                        .builder()
                        .setTitle(getString(R.string.hint))
                        .setMsg("请先添加身份验证")
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white,
                                (View v1) -> startActivity(new Intent(XiaLyInfoActivity.this, ShenFenActivity.class)))
                        .show();
                break;
            default:
                break;
        }
    }
}
