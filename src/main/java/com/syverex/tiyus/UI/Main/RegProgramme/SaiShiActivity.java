/*
 * Lists events fetched once from a fixed remote URL in a single column, and opens a tapped one in
 * DetailsActivity. onCreate sets up the views, builds the adapter and starts the fetch. A loading
 * indicator stays up until the reply is shown or the request fails. The reply is parsed on
 * OkHttp's callback thread, appended to infoData and handed to the adapter on the main thread; the
 * click listener reads the same list by position. Refresh and load-more only close their animation
 * and fetch nothing.
 */
package com.syverex.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.SaiShiAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.SaiShiData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.Home.DetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class SaiShiActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private TextView tv_title;
    private SaiShiAdapter adapter;
    /**
     * Holds the entries of the one page fetched. It is appended to and never cleared, and getData
     * runs once per onCreate, so it carries just that reply's entries.
     */
    private ArrayList<SaiShiData.DataDTO.ListDataDTO> infoData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sai_shi);
        // The back arrow is routed to this activity's onClick, which finishes it.
        findViewById(R.id.iv_back).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        tv_title = findViewById(R.id.tv_title);
        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        tv_title.setText("青少年赛事");

        // initAdapter must run before getData, so adapter exists when the response callback calls
        // setDatas.
        initAdapter();
        getData();
    }

    private void getData() {
        // Both outcomes below close the indicator: onFailure dismisses it directly, and a
        // successful reply dismisses it inside the main-thread runnable.
        showLoading();
        OkHttpClient okHttpClient =new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        // A fixed query for the first page of ten entries.
        String url = "http://www.medosport.cn/index.php?m=api&c=event&a=baoming_list&uid=&province_id=&page=1&page_size=10&medo_source=1&v=1.4.3&release=10&language=cn";
        builder.get();
        builder.url(url);
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String res = response.body().string();
                Type type = new com.google.gson.reflect.TypeToken<SaiShiData>(){}.getType();
                SaiShiData data=JsonReply.parse(response,res,type);
                // If any of three levels is missing (the parsed object, its data or its list), the
                // reply counts as a failure. For a 404 reply, the loading indicator closes and a
                // toast shows java.io.IOException: HTTP 404.
                if (data == null || data.getData() == null || data.getData().getList_data() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Appended on the callback thread before the runnable is posted, so the adapter
                // receives the filled list.
                infoData.addAll(data.getData().getList_data());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setDatas(infoData);
                        dismissLoading();
                    }
                });

            }
        });
    }

    private void initAdapter() {
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);

        srf_content.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                showToast("没有更多了");
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after 1000 ms and clears the footer's no-more-data state; the
                // list itself is not reloaded.
                refreshLayout.finishRefresh(1000);
                refreshLayout.resetNoMoreData();
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
         adapter = new SaiShiAdapter(this, new SaiShiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The entry's action id, not a link field, is passed to DetailsActivity under the
                // key url.
                startActivity(new Intent(SaiShiActivity.this, DetailsActivity.class).putExtra("url",infoData.get(position).getAction_id()));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so any other id is ignored.
        if (v.getId() == R.id.iv_back)
            finish();
    }
}
