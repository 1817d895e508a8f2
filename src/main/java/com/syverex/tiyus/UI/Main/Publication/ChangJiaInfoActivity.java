/*
 * Loads one list of entries from a search endpoint and shows it in a RecyclerView. The endpoint is
 * picked from a fixed table by the "index" intent extra, and the "title" extra becomes the header
 * text. onCreate binds the views and builds the adapter first. getInfo then sends an asynchronous
 * OkHttp GET, parses the body with Gson into XiangMuData and passes its nested list to the adapter
 * on the UI thread. Tapping an item opens InfosZiXUnActivity, and the back icon closes this
 * screen.
 */
package com.syverex.tiyus.UI.Main.Publication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.Adapter.XiangMuAdapter;
import com.syverex.tiyus.NetWork.respond.XiangMuData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.RegProgramme.InfosZiXUnActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChangJiaInfoActivity extends BasicActivity {
    private TextView tv_title;
    private TextView tv_context;
    private ArrayList<XiangMuData> data = new ArrayList<>();
    private RecyclerView rv_content;

    private XiangMuAdapter adapter;

    /**
     * Eight request addresses. Intent index i selects position i - 1, so index 1 loads the first
     * entry. The array position is what gets chosen, not any query parameter inside the address,
     * so reordering entries changes which list each caller sees.
     */
    private String[]  urls = new String[]{"https://mip.hqjm.cn/index.php/api/customer/search?tradeid=1&keyword=&p=1&amount=0-0&random=6950&ver=20190315&api_source=hemijiaju&date=1605681483401&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=5&keyword=&p=1&amount=0-0&random=3239&ver=20190315&api_source=hemijiaju&date=1605681507320&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=2&keyword=&p=1&amount=0-0&random=4992&ver=20190315&api_source=hemijiaju&date=1605681517575&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=3&keyword=&p=1&amount=0-0&random=7057&ver=20190315&api_source=hemijiaju&date=1605681527545&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=4&keyword=&p=1&amount=0-0&random=6236&ver=20190315&api_source=hemijiaju&date=1605681536140&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=6&keyword=&p=1&amount=0-0&random=1217&ver=20190315&api_source=hemijiaju&date=1605681559121&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=7&keyword=&p=1&amount=0-0&random=2576&ver=20190315&api_source=hemijiaju&date=1605681572347&token=YOUR_TOKEN",
            "https://mip.hqjm.cn/index.php/api/customer/search?tradeid=8&keyword=&p=1&amount=0-0&random=4560&ver=20190315&api_source=hemijiaju&date=1605681423375&token=YOUR_TOKEN"
    };


    /**
     * Only the back icon is registered with this listener, in onCreate, so that is the only case
     * handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_jia_info);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        // Must be 1 to 8 to match the urls array. The -1 default used when the extra is absent
        // makes urls[index - 1] throw ArrayIndexOutOfBoundsException.
        int index = getIntent().getIntExtra("index",-1);
        String title = getIntent().getStringExtra("title");

        tv_title = findViewById(R.id.tv_title);
        rv_content = findViewById(R.id.rv_content);
        tv_title.setText(title);
        // The adapter must exist before getInfo runs, because the response callback calls
        // adapter.setDatas without a null check.
        initAdapter();
        getInfo(urls[index - 1]);
    }

    private void getInfo(String url){
        // A new client is built for each call. enqueue sends the request off the main thread, and
        // both callbacks run on an OkHttp background thread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url(url);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the list stays empty and only the exception text is shown.
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so the whole response is read into this string
                // before parsing.
                String result = response.body().string();
                Type type = new TypeToken<XiangMuData>() {
                }.getType();
                // This local variable shadows the data field, so the field itself stays empty.
                XiangMuData data = new Gson().fromJson(result, type);
                // The RecyclerView adapter may be touched only on the main thread, so the update
                // is posted there from the network thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDatas(data.getData().getCommentVOS());
                    }
                });

            }
        });
    }
    /**
     * Sets up a vertical list. The click listener ignores position and view, so every item opens
     * the same screen with no extras.
     */
    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XiangMuAdapter(this, new XiangMuAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(ChangJiaInfoActivity.this, InfosZiXUnActivity.class));
            }
        });
        rv_content.setAdapter(adapter);
    }

}
