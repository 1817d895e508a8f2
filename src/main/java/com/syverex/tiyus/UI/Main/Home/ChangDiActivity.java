/*
 * Shows one paged list, either stadiums or schools, chosen by the "index" Intent extra ("1" or
 * "2"), and opens YuYueActivity with the id of the tapped item. onCreate sets up the refresh
 * layout and both adapters, attaches the adapter that matches the extra, then requests page 1.
 * Each request runs on OkHttp's background thread. Its callback appends the parsed res items to
 * the shared cgdata list on the UI thread, then hands cgdata to the attached adapter.
 * Pull-to-refresh resets the page counter to 1 and clears cgdata; load-more increments the counter
 * and appends the next page.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.ChangDiAdapter;
import com.syverex.tiyus.Adapter.XueXiaoAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.ChangDiData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.Publication.YuYueActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ChangDiActivity extends BasicActivity {

    private RecyclerView rv_content;
    private SmartRefreshLayout srf_content;
    private TextView tv_title;
    /**
     * Page number sent as pageNumber. It starts at 1 for the first load, and load-more increments
     * it before each request, so the first load-more asks for page 2 and the second for page 3;
     * refresh sets it back to 1.
     */
    private int index = 1;
    private ChangDiAdapter changDiAdapter;
    private XueXiaoAdapter xueXiaoAdapter;
    /**
     * Copy of the "index" extra. "1" selects the stadium endpoint with ChangDiAdapter and "2" the
     * school endpoint with XueXiaoAdapter; any other value attaches no adapter and fetches
     * nothing.
     */
    private String swindex;
    /**
     * Single list shared by both modes: network callbacks append to it, the adapters receive it,
     * and the item click handlers index into it by position.
     */
    private ArrayList<ChangDiData.ResBean> cgdata = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_di);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        String title=getIntent().getStringExtra("title");
        swindex = getIntent().getStringExtra("index");

        rv_content = findViewById(R.id.rv_content);
        srf_content = findViewById(R.id.refreshLayout);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        // initAdapter runs before getData so changDiAdapter and xueXiaoAdapter exist by the time
        // setDatas posts results.
        initAdapter(swindex);

        getData(swindex);
    }

    /**
     * 获取场地列表信息
     */
    private void getChangDiData(int p) {
        // Page 1 starts a fresh list, so a first load or a refresh replaces the old items instead
        // of appending; later pages keep what is already there.
        if (p == 1) cgdata.clear();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        // Stadium pages hold 20 items; lng, lat and regionid are fixed query values and sportclass
        // is sent empty.
        builder.url("http://203.0.113.10:8001/appgetstadiumlist1_3_9.rest?pageCount=20&pageNumber="
                +p+"&lng=117.719731&regionid=13&sportclass=&lat=39.011042");
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here as a string and passed to
                // JsonReply.parse together with the response.
                String bodyStr = response.body().string();
                Type beanType = new com.google.gson.reflect.TypeToken<ChangDiData>(){}.getType();
                ChangDiData dt = JsonReply.parse(response, bodyStr, beanType);
                // A null parse result or a null res list goes to onFailure with the HTTP status
                // code as the message, so the user gets a toast and cgdata stays as it was.
                if (dt == null || dt.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // This addAll and the runnable posted by setDatas are queued to the UI thread in
                // that order from the same thread, so the items are in cgdata before the adapter
                // is updated.
                runOnUiThread(() -> cgdata.addAll(dt.getRes()));

                setDatas();
            }
        });
    }

    /**
     * 获取学校列表信息
     */
    private void getXueXiaoData(int p) {
        if (p == 1) cgdata.clear();
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        // School pages hold 10 items, half the stadium page size, with the same fixed lng, lat and
        // regionid values.
        builder.url("http://203.0.113.10:8001/getappschoollist2.rest?pageCount=10&pageNumber="+p+
                "&lng=117.719731&regionid=13&lat=39.011042");
        Call call = okHttpClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String bodyStr = response.body().string();
                Type beanType = new com.google.gson.reflect.TypeToken<ChangDiData>(){}.getType();
                ChangDiData dt = JsonReply.parse(response, bodyStr, beanType);
                if (dt == null || dt.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(() -> cgdata.addAll(dt.getRes()));
                setDatas();
            }
        });
    }


    private void initAdapter(String swindex) {

        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);
        srf_content.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                index++;

                if (swindex.equals("1")) {
                    getChangDiData(index);

                }else if (swindex.equals("2")) {
                    getXueXiaoData(index);

                }

                // Closes the footer after a 1000 ms delay; this is not tied to when the enqueued
                // request returns.
                refreshlayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // cgdata is emptied and index reset before page 1 is requested; get*Data(1) then
                // clears the list again.
                cgdata.clear();
                index = 1;
                if (swindex.equals("1")) {
                    getChangDiData(1);
                }else if (swindex.equals("2")) {
                    getXueXiaoData(1);

                }
                // As with load-more, the header closes after 1000 ms whether or not page 1 has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        rv_content.setLayoutManager(new LinearLayoutManager(this));
        changDiAdapter = new ChangDiAdapter(this, new ChangDiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // position comes from the adapter, which was given cgdata, so it indexes the same
                // list; the item's id becomes the "id" extra for YuYueActivity.
                startActivity(new Intent(ChangDiActivity.this, YuYueActivity.class).putExtra("id",cgdata.get(position).getId()));
            }
        });

        xueXiaoAdapter = new XueXiaoAdapter(this, new XueXiaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(ChangDiActivity.this, YuYueActivity.class).putExtra("id",cgdata.get(position).getId()));
            }
        });

        // Only the adapter for the current mode is attached; the other is created but never set on
        // the RecyclerView.
        switch (swindex) {
            case "1":
                rv_content.setAdapter(changDiAdapter);
                break;
            case "2":
                rv_content.setAdapter(xueXiaoAdapter);
                break;
        }

    }

    private void getData(String swindex) {
        switch (swindex) {
            case "1":
                // index is still 1 here, so this fetches the first page.
                getChangDiData(index);
                break;
            case "2":
                getXueXiaoData(index);
                break;
        }

    }

    /**
     * Called from OkHttp's callback thread, so the adapter update is posted to the UI thread; the
     * whole cgdata list is passed, not just the new page.
     */
    private void setDatas() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (swindex.equals("1")) {
                    changDiAdapter.setDatas(cgdata);
                }else if (swindex.equals("2")) {
                    xueXiaoAdapter.setDatas(cgdata);

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is given this listener in onCreate, and tapping it closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
