/*
 * Shows one category of sports listings in a pull-to-refresh list. The integer key from the
 * fragment arguments picks one of ten prebuilt JSON bodies, which is POSTed with OkHttp. The
 * parsed items are reversed and handed to a ShoppingAdapter on the UI thread. The data list is
 * shared by the network callback, the refresh handler and the item click handler. Tapping an item
 * opens PeiXunActivity with that item's fields as extras.
 */
package com.syverex.tiyus.UI.Main.Shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.Adapter.ShoppingAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.ShoppingData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class ShoppingItemFragment extends BasicFragment {

    private int index = 1;
    private RecyclerView rv_content;
    private SmartRefreshLayout srf_content;
    private ShoppingAdapter adapter;
    /**
     * Backing list for the adapter: the reply fills it, a refresh clears it, and item clicks read
     * from it by adapter position.
     */
    private ArrayList<ShoppingData.DataDTO> data = new ArrayList<>();
    /**
     * Index into bodies; chooses which category request this fragment sends.
     */
    private int key;

    /**
     * The key goes into the arguments Bundle rather than a field, so it is still there when the
     * system recreates the fragment from its saved arguments.
     */
    public static ShoppingItemFragment newInstance(int key) {
        ShoppingItemFragment fragment = new ShoppingItemFragment();
        Bundle args = new Bundle();
        args.putInt("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_2, container, false);
        // Falls back to -1 when no key was supplied; bodies has ten entries, so only keys 0 to 9
        // produce a valid bodies[key] lookup.
        key = getArguments().getInt("key", -1);
        rv_content = view.findViewById(R.id.rv_content2);
        srf_content = view.findViewById(R.id.refreshLayouts);
        // The adapter must exist before getData runs, because the reply handler calls
        // adapter.setDatas.
        initAdapter();
        // The first page is requested as soon as the view is built; pulling to refresh sends the
        // same body again.
        getData(bodies[key]);
        return view;
    }

    /**
     * POSTs the given JSON string and, on a usable reply, appends the items to data and pushes the
     * list to the adapter. It returns at once; the result arrives later through the callback.
     */
    private void getData(String string) {
        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
//1.创建JSON请求体
        RequestBody body = RequestBody.create(JSON, string);
//2.创建Request
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.post(body);
        requestBuilder.url("http://api.sports-list.example/Sports/GetSportsList");
        Request request = requestBuilder.build();
//3.创建Call
        Call call = client.newCall(request);
//4.执行Call
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body stream can be read only once, so the text is kept in result and passed
                // to the parser together with the response.
                String result = response.body().string();
                //使用Gson解析json数据
                Type entityType = new TypeToken<ShoppingData>() {
                }.getType();
                //下面这行用于解析json数据
                ShoppingData shoppingData = JsonReply.parse(response, result, entityType);
                // A null parse result or a missing item list is treated as a failure. It is routed
                // through onFailure so the user sees the same toast, here carrying the HTTP status
                // code.
                if (shoppingData == null || shoppingData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // data and the adapter belong to the UI thread, so the list is changed inside
                // runOnUiThread rather than on the worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        data.addAll(shoppingData.getData());
                        // The reverse covers the whole list, not only the new items. Because
                        // refresh clears data first, the list ends up as one reply in reverse
                        // order, e.g. server order A,B,C becomes C,B,A.
                        Collections.reverse(data);
                        adapter.setDatas(data);
                    }
                });
            }
        });
    }

    // 各分类对应的请求体，按 key 取用
    private String bodies[] = {
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"羽毛球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790873438\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"高尔夫球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790692673\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"网球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790883653\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"篮球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790898830\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"足球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790919515\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"乒乓球\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790934392\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"游泳\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790946393\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"无人机\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790956250\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"健身\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790967998\",\"Version\":\"4.4.2\"}",
            "{\"Action\":\"\",\"AppKey\":\"APP_KEY_PLACEHOLDER\",\"Data\":{\"class_name\":\"其他\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"SIGN_PLACEHOLDER\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790978083\",\"Version\":\"4.4.2\"}",
    };

    private void initAdapter() {
        // Wires the pull gestures: refresh reloads the same category, and load more only tells the
        // user there is nothing further.
        srf_content.setOnRefreshLoadMoreListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request stops a refresh from stacking a second copy of the
                // items onto the old ones.
                data.clear();
                getData(bodies[key]);
                // The refresh header closes after a fixed 1000 ms, whether or not the request has
                // finished by then.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging; the toast says the end of the list has been reached, and the
                // footer closes after 1000 ms.
                showToast("人家也是有底线的");
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int heightHeader, int maxDragHeight) {


            }
        });
        // A ball-pulse animation serves as the load-more footer, and it translates with the
        // content as the list is pulled.
        BallPulseFooter mClassicsFooter = new BallPulseFooter(getActivity());
        mClassicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        srf_content.setRefreshFooter(mClassicsFooter);
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The position is used as an index into data, which is the list handed to the
                // adapter, so the extras describe the tapped row.
                startActivity(new Intent(getActivity(), PeiXunActivity.class)
                        .putExtra("name", data.get(position).getName())
                        .putExtra("pic", data.get(position).getContentpic())
                        .putExtra("money", data.get(position).getPrice())
                        .putExtra("address", data.get(position).getAddress())
                        .putExtra("date", data.get(position).getTotalTime())
                );
            }
        });
        rv_content.setAdapter(adapter);

    }

    /**
     * Left empty; taps in this fragment are handled by the adapter's item listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Nothing is refreshed when the fragment is shown again; a reload happens only through a pull
     * to refresh.
     */
    @Override
    public void reShow() {

    }
}
