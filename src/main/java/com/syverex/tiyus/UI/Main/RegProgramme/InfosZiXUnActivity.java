/*
 * onCreate sets up the list and its tap handler, then getData posts {"page":1} as JSON and fills
 * the list from the reply. The reply is parsed with Gson into ZiXunTopData, and its inner data
 * list is appended to the data field and given to ZiXunAdapter on the UI thread. That same field
 * backs both the adapter and the tap handler, so a tapped position is looked up in the very list
 * the adapter was given.
 */
package com.syverex.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syverex.tiyus.Adapter.ZiXunAdapter;
import com.syverex.tiyus.NetWork.respond.ZiXunTopData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.Home.InfoActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Article list (first page) from the article server; a row opens InfoActivity with its int "id".
 */
public class InfosZiXUnActivity extends BasicActivity {

    private TextView tv_title;
    private RecyclerView rv_content;
    private ZiXunAdapter adapter;
    /**
     * Shared by the adapter and the tap handler; only appended to, so positions stay aligned with
     * the rows shown.
     */
    private ArrayList<ZiXunTopData.DataBeanX.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infos_zi_xun);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        rv_content = findViewById(R.id.rv_content);
        tv_title.setText("资讯");

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZiXunAdapter(this, new ZiXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // position indexes data, which matches the adapter's rows because both use this
                // list.
                startActivity(new Intent(InfosZiXUnActivity.this, InfoActivity.class).putExtra("id", data.get(position).getId()));
            }
        });
        rv_content.setAdapter(adapter);
        // Called once from onCreate, so only the first page is ever requested.
        getData();
    }

    private void getData() {
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        // Declares the body as JSON in UTF-8 so the server reads the page number as a JSON object.
        MediaType mediaType = MediaType.get("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .post(RequestBody.create(mediaType, "{\"page\":1}"))
                .url("http://203.0.113.10:8086/api/article/getArticleList")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's thread; showToast posts the text to the UI thread.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and closes the body, so it can be called only once per response.
                String string = response.body().string();
                ZiXunTopData topData = new Gson().fromJson(string, ZiXunTopData.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The outer getData() is the response's data object and the inner one its
                        // list of articles.
                        data.addAll(topData.getData().getData());
                        // Passes the whole accumulated list to the adapter after appending.
                        adapter.setDatas(data);
                        dismissLoading();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }
}
