/*
 * onCreate binds the venue views and a horizontal date list, then getData fetches the venue for
 * the "id" extra with an asynchronous GET. The reply is parsed with Gson into ChangGuanInfoData,
 * whose res part supplies both the stadiuminfo block for the header views and the date list for
 * YuYueDateAdapter. Parsing runs on OkHttp's thread and the view updates are posted through
 * runOnUiThread. The 预约 button does not read the fetched data or a chosen date; each tap opens the
 * confirmation.
 */
package com.syverex.tiyus.UI.Main.Publication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.syverex.tiyus.Adapter.YuYueDateAdapter;
import com.syverex.tiyus.NetWork.respond.ChangGuanInfoData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.MyDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Venue booking: the venue fetched by the "id" extra, its opening hours and dates; 预约 is
 * confirmed by the 提交成功 dialog, whose button closes the screen.
 */
public class YuYueActivity extends BasicActivity {

    private TextView tv_title;
    private ImageView iv_pic;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_time;
    private TextView tv_context;
    private RecyclerView rv_date;
    private YuYueDateAdapter adapter;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_yu_yue:
                // Opening the dialog sends nothing; the only effect of its button is to close this
                // screen.
                new MyDialog(this).builder()
                        .setTitle("提交成功")
                        .setMsg("已提交，请等待工作人员审核")
                        .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view1) {
                                finish();
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yu_yue);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_yu_yue).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        iv_pic = findViewById(R.id.iv_pic);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_time = findViewById(R.id.tv_time);
        tv_context = findViewById(R.id.tv_context);
        rv_date = findViewById(R.id.rv_date);
        tv_title.setText("预约");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the dates scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_date.setLayoutManager(manager);
        // Created empty; rows appear only when setDatas is called from the response.
        adapter = new YuYueDateAdapter();
        rv_date.setAdapter(adapter);
        // The extra is read once here and appended to the request's query string as given.
        getData(getIntent().getStringExtra("id"));
    }

    private void getData(String id) {
        // A new client per call, with no loading dialog around this request.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://203.0.113.10:8001/getappstadiuminfo.rest?id=" + id)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; showToast posts the message to the UI thread.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                // Only the inner ResBean is kept; the outer ChangGuanInfoData object is dropped
                // after getRes().
                ChangGuanInfoData.ResBean data = new Gson().fromJson(json, ChangGuanInfoData.class).getRes();
                // Taken before posting so the Runnable can read it; it and data are effectively
                // final, as an anonymous class requires.
                ChangGuanInfoData.ResBean.StadiuminfoBean info = data.getStadiuminfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Glide is called only for a non-empty path, so a venue without an image
                        // leaves iv_pic as it was.
                        if (!TextUtils.isEmpty(info.getImgpath())) {
                            Glide.with(YuYueActivity.this).load(info.getImgpath()).into(iv_pic);
                        }
                        tv_name.setText(info.getName());
                        // String concatenation turns a null address into the text null after the
                        // prefix.
                        tv_address.setText("地址：" + info.getAddress());
                        // With morning hours 08:00 and 12:00 and afternoon hours 14:00 and 18:00
                        // this shows 开放时间：08:00-12:00  14:00-18:00, two spaces between the halves.
                        tv_time.setText("开放时间：" + info.getWorkdatemorningstart() + "-" + info.getWorkdatemorningend()
                                + "  " + info.getWorkDateAfternoonStart() + "-" + info.getWorkDateAfternoonEnd());
                        tv_context.setText(info.getStadiumdesc());
                        // The date list comes from res, beside stadiuminfo, not from inside it.
                        adapter.setDatas(data.getDatelist());
                    }
                });
            }
        });
    }
}
