/*
 * onCreate sets up the title bar and a vertical list, then getData sends one GET through OkHttp's
 * enqueue, so the reply arrives on a background thread. The body is parsed with Gson into
 * QingSnData and the views are touched only inside runOnUiThread. The registrations are added to
 * infoData, which is handed to QingSnAdapter, and the loading dialog shown before the request is
 * dismissed once the list is set.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syverex.tiyus.Adapter.QingSnAdapter;
import com.syverex.tiyus.NetWork.respond.QingSnData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Youth screen: one page of youth registrations; the response's title becomes the screen title.
 */
public class QingSnActivity extends BasicActivity {

    private TextView tv_title;
    private RecyclerView rv_content;
    private QingSnAdapter adapter;
    /**
     * Only ever appended to; nothing here clears it between responses.
     */
    private ArrayList<QingSnData.DataDTO.BaomingDataDTO> infoData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qing_sn);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        rv_content = findViewById(R.id.rv_content);
        tv_title.setText("青少年");

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QingSnAdapter(this);
        rv_content.setAdapter(adapter);
        getData();
    }

    private void getData() {
        showLoading();
        // A new client is built for each call; nothing is shared with other screens.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url("http://www.medosport.cn/index.php?m=api&c=event&a=qingshaonian_list&uid=&page=1&page_size=10&medo_source=1&v=1.4.3&release=10&language=cn")
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's callback thread; showToast posts the toast to the UI thread
                // itself.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once.
                String res = response.body().string();
                QingSnData data = new Gson().fromJson(res, QingSnData.class);
                // Parsing stays on the background thread; only the view updates are posted, since
                // views may be changed on the UI thread alone.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The title from the response replaces the 青少年 placeholder set in
                        // onCreate.
                        tv_title.setText(data.getData().getTitle());
                        infoData.addAll(data.getData().getBaoming_data());
                        // The adapter is given the whole accumulated list, not just this
                        // response's rows.
                        adapter.setDatas(infoData);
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
