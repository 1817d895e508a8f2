/*
 * Shows a horizontal strip of category titles above a two-column grid of videos, and opens a
 * tapped video in VideoActivity. initView inflates the layout, builds both adapters, then loads
 * the titles from a fixed JSON string; no videos are fetched until a title is tapped. A tap
 * records the category id in ctype and requests that category's videos. The reply is parsed off
 * the main thread and applied on it, replacing the shared data list that the grid's click listener
 * reads. Pull-to-refresh and load-more only show a toast and close their spinner.
 */
package com.syverex.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.ShiPingTitleAdapter;
import com.syverex.tiyus.Adapter.VideoAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.SpTitleData;
import com.syverex.tiyus.NetWork.respond.VideoData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class RegProgrammeFragment extends BasicFragment {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content, rv_title;
    private ShiPingTitleAdapter spAdapter;
    private VideoAdapter adapter;

    /**
     * Filled once by getTitles and handed to spAdapter; the title click listener looks up the
     * tapped position here to get the category id.
     */
    private ArrayList<SpTitleData.ResBean> titleData=new ArrayList<>();
    /**
     * Videos of the current category, replaced in full on each accepted reply; the grid click
     * listener reads them to build the VideoActivity intent.
     */
    private ArrayList<VideoData.ResBean> data=new ArrayList<>();
    // Category of the title tapped last; a reply for an earlier tap is dropped.
    private String ctype;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);
        srf_content = view.findViewById(R.id.refreshLayout);
        rv_content = view.findViewById(R.id.rv_content);
        rv_title = view.findViewById(R.id.rv_title);

        // initAdapter must come before getTitles, because getTitles hands its list to spAdapter,
        // which initAdapter creates.
        initAdapter();
        getTitles();
        return view;
    }

    private void getData(String code) {
        // The list is emptied when the reply is shown, so a new category replaces the previous
        // videos instead of being appended to them.
        ctype = code;

        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();

        // The request always asks for page 1 with 20 items, so tapping the first title (id 2) ends
        // the query with ctype=2.
        String url="http://203.0.113.10:8001/getappsportroomlist.rest?pageCount=20&pageNumber=1&ctype=" + code;

        requestBuilder.url(url);
        Request request = requestBuilder.build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string once here, since an OkHttp body can be consumed
                // only once; both the response and the text go to JsonReply.parse.
                String res = response.body().string();

                Type type = new TypeToken<VideoData>(){}.getType();
                VideoData videoData=JsonReply.parse(response,res,type);
                // A null result or a missing res list goes to onFailure with the status code, so a
                // 500 reply shows a toast reading java.io.IOException: HTTP 500 and leaves the
                // current videos untouched.
                if (videoData == null || videoData.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Results go into the same list the click listener indexes, so a tapped position
                // maps to the video shown there.
                // The list and the adapter are only updated through runOnUiThread, so the callback
                // itself never touches them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: the user taps id 2, then taps id 3 before the first reply
                        // arrives; ctype is now 3, so the id-2 reply returns here without changing
                        // the grid.
                        if (!code.equals(ctype)) {
                            return;
                        }
                        data.clear();
                        data.addAll(videoData.getRes());
                        adapter.setDatas(data);
                    }
                });


            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    private void getTitles() {
        Type type = new TypeToken<SpTitleData>(){}.getType();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Titles come from a fixed JSON string parsed with Gson, not from a network reply; it
        // holds nine entries with ids 1 to 9.
        SpTitleData spTitleData=gson.fromJson("\n" +
                "    {\n" +
                "    \"msg\" :\" 操作成功\",\n" +
                "     \"res\": [{\"name\":\"中考体育\",\"uid\":null,\"createtime\":\"1\",\"id\":\"1\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"足球\",\"uid\":null,\"createtime\":\"1\",\"id\":\"2\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"篮球\",\"uid\":null,\"createtime\":\"1\",\"id\":\"3\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"排球\",\"uid\":null,\"createtime\":\"1\",\"id\":\"4\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"乒乓球\",\"uid\":null,\"createtime\":\"1\",\"id\":\"5\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"田径\",\"uid\":null,\"createtime\":\"1\",\"id\":\"6\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"武术\",\"uid\":null,\"createtime\":\"1\",\"id\":\"7\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"体操\",\"uid\":null,\"createtime\":\"1\",\"id\":\"8\",\"isdelete\":\"0\",\"status\":\"1\"},{\"name\":\"羽毛球\",\"uid\":null,\"createtime\":\"1\",\"id\":\"9\",\"isdelete\":\"0\",\"status\":\"1\"}],\n" +
                "     \" code\" :\" 200\"}",type);
        ArrayList<SpTitleData.ResBean> newData=new ArrayList<>();

        // the first entry is skipped, the rest become titles
        for (SpTitleData.ResBean re : spTitleData.getRes()){
            // newData only ever holds that first entry, so titleData gets eight titles with ids 2
            // to 9 and position 0 in the strip maps to id 2.
            if(newData.size()<1){
                newData.add(re);
            }else {
                titleData.add(re);
            }
        }

        // Posts the title list to spAdapter on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                spAdapter.setDatas(titleData);
            }
        });

    }

    private void initAdapter() {
        //标题

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_title.setLayoutManager(linearLayoutManager);

        spAdapter = new ShiPingTitleAdapter(getActivity(), new ShiPingTitleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The adapter gets the tapped position before the fetch starts, and getData
                // records the id in ctype at once, so a reply for an older tap is discarded.
                spAdapter.setIndex(position);
                getData(titleData.get(position).getId());
            }
        });
        rv_title.setAdapter(spAdapter);



        //内容
        BallPulseFooter footer = new BallPulseFooter(getActivity());
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(footer);

        // Neither callback loads anything: both show a toast and close their animation after 1000
        // ms. getData only ever requests the first page, so there is nothing further to fetch.
        srf_content.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                showToast("没有更多了");
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                showToast("已刷新");
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });
        // Two columns fill left to right, so position 3 is the second cell of the second row.
        rv_content.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new VideoAdapter(getActivity(), new VideoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // VideoActivity reads these extras under the same keys: url, title and jianjie.
                // position indexes data, which is the list last given to adapter.
                startActivity(new Intent(getActivity(), VideoActivity.class)
                        .putExtra("url",data.get(position).getLinkurl())
                        .putExtra("title",data.get(position).getTitle())
                        .putExtra("jianjie",data.get(position).getDescs()));
            }
        });
        rv_content.setAdapter(adapter);
    }

    @Override
    public void reShow() {

    }
}
