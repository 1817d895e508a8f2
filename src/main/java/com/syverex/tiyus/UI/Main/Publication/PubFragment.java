/*
 * One tab page of article summaries. Its key, "1" to "4", is stored in the arguments by
 * newInstance. initView reads the key, wires up the refresh layout and the list, and starts the
 * first load. getPubData maps the key to a type number and calls getData, which GETs one fixed
 * address, checks the parsed reply, and hands the result list to setDatas. setDatas appends to the
 * fragment's data list on the UI thread. Pull-to-refresh empties the list and loads page 1, and
 * load-more raises index and loads again. Item taps read data by position, so the list and the
 * adapter must stay in step.
 */
package com.syverex.tiyus.UI.Main.Publication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.Adapter.PubAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.PubData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.Main.Home.DetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class PubFragment extends BasicFragment {


    /**
     * Page counter for load-more. The initial load is page 1, and only onLoadMore changes this,
     * adding one per pull.
     */
    private int index = 1;

    //新闻适配器
    private PubAdapter adapter;

    private RecyclerView rv_content;

    //刷新布局
    private SmartRefreshLayout srf_content;
    /**
     * The list this fragment holds and gives to the adapter. Each successful response is appended
     * to it, and item clicks read from it by position.
     */
    private ArrayList<PubData.ResBean> data = new ArrayList<>();

    //描述常量键值
    private String key;

    @Override
    public void reShow() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_2, container, false);
        // Expects to be created through newInstance. Without arguments, getArguments() returns
        // null and this line throws.
        key = getArguments().getString("key");
        rv_content = view.findViewById(R.id.rv_content2);
        srf_content = view.findViewById(R.id.refreshLayouts);
        // initAdapter runs before the first request so that the adapter and the refresh listeners
        // exist when the response arrives.
        initAdapter();
        getPubData(key);
        return view;
    }

    /**
     * The key goes into the arguments Bundle rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static PubFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        PubFragment fragment = new PubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
    }


    //按分类获取数据
    private void getPubData(String key) {
        // Key to type: "1" gives 4, "2" gives 5, "3" gives 6, "4" gives 9. Any other key returns
        // without loading anything.
        int type = 0;
        switch (key) {
            case PublicationFragment.ALL:
                type = 4;
                break;
            case PublicationFragment.ALL_2:
                type = 5;
                break;
            case PublicationFragment.ALL_3:
                type = 6;
                break;
            case PublicationFragment.ALL_4:
                type = 9;
                break;
            default:
                return;
        }
        // The first load always asks for page 1, matching the initial value of index.
        getData(1, type);
    }

    private void getData(int page, int type) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url("http://mock-api.com/GzqjPOgW.mock/home");
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String result = response.body().string();
                Type type = new TypeToken<PubData>() {
                }.getType();
                // A null parse result or a missing res list goes through onFailure with the status
                // code. A 404, for example, shows a toast reading "java.io.IOException: HTTP 404".
                PubData data = JsonReply.parse(response, result, type);
                if (data == null || data.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Results are appended to the existing list; onRefresh empties it first, so a refresh
                // shows page 1 once.
                setDatas(data.getRes());
            }
        });
    }

    //数据更新
    private void setDatas(final ArrayList<PubData.ResBean> res) {
        // The list and the adapter are updated on the UI thread because this is reached from the
        // response callback.
        runOnUiThread(new Runnable() {
            // Appends the new rows first, then gives the adapter the whole accumulated list.
            @Override
            public void run() {
                data.addAll(res);
                adapter.setDatas(data);
            }
        });
    }

    //适配器初始化
    private void initAdapter() {
        // The ball-pulse footer is the animation shown while a load-more is pending.
        srf_content.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more after the initial page 1
                // asks for page 2.
                index++;
                if (key.equals(PublicationFragment.ALL)) {
                    getData(index, 4);
                } else if (key.equals(PublicationFragment.ALL_2)) {
                    getData(index, 5);

                } else if (key.equals(PublicationFragment.ALL_3)) {
                    getData(index, 6);

                } else if (key.equals(PublicationFragment.ALL_4)) {
                    getData(index, 9);
                }
                // The load-more animation stops 1000 ms later whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                data.clear();
                if (key.equals(PublicationFragment.ALL)) {
                    getData(1, 4);
                } else if (key.equals(PublicationFragment.ALL_2)) {
                    getData(1, 5);

                } else if (key.equals(PublicationFragment.ALL_3)) {
                    getData(1, 6);

                } else if (key.equals(PublicationFragment.ALL_4)) {
                    getData(1, 9);
                }
                // The refresh spinner also closes after a fixed 1000 ms, independent of the
                // request.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent,
                                       int offset, int headerHeight, int maxDragHeight) {

            }
        });


        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PubAdapter(getActivity(), new PubAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position, View view) {
                // The position is valid for data because the adapter was given this same list in
                // setDatas. The item's content goes out as the "url" extra and its title as the
                // "title" extra.
                startActivity(new Intent(getActivity(), DetailsActivity.class)
                        .putExtra("url", data.get(position).getContent())
                        .putExtra("title", data.get(position).getTitle()));
            }
        });
        rv_content.setAdapter(adapter);
    }
}
