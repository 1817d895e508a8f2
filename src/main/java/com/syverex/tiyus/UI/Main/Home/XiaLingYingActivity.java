/*
 * Shows a paged list of winter and summer camps fetched from a remote API, which can be filtered
 * by province or by sport item. onCreate wires the views and the list with its refresh and
 * load-more handlers. It then starts three independent asynchronous requests: the province list,
 * the item categories and page 1 of results. The province and item lists fill provinceData and
 * itemData in the background and later become the choices of a snapping wheel dialog opened from
 * the two filter rows. Confirming a choice reloads from page 1 with that one filter. The fields
 * size, provinceId and itemNumber keep the current page and filter so that load-more continues the
 * same query.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syverex.tiyus.Adapter.SelectHomeAdapter;
import com.syverex.tiyus.Adapter.XiaLyAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.AddressData;
import com.syverex.tiyus.NetWork.respond.ClassIfyData;
import com.syverex.tiyus.NetWork.respond.KongJianData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.View.CenterLayoutManager;
import com.syverex.tiyus.UI.View.SelectDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.jetbrains.annotations.NotNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class XiaLingYingActivity extends BasicActivity {
    private TextView tv_title, tv_address, tv_classify;
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content, rv_state;

    private SelectDialog selectDialog;
    /**
     * size is the page number of the last request and starts at 1; provinceIndex and itemIndex are
     * positions in the wheel's source list, set when the wheel snaps.
     */
    private int size = 1, provinceIndex = 0, itemIndex = 0;
    /**
     * Label of the entry the open wheel last snapped to; an empty value means the wheel has not
     * settled on an entry since the dialog opened.
     */
    private String textState;
    /**
     * Filters of the last getData call, reused by onLoadMore; empty strings go into the URL as
     * empty query parameters.
     */
    private String provinceId = "", itemNumber = "";
    private ArrayList<AddressData.DataDTO.ProvinceDataDTO> provinceData = new ArrayList<>();
    /**
     * Receives one ItemDataDTO per successful classify response; onClick flattens the data_list of
     * each entry into wheel labels.
     */
    private ArrayList<ClassIfyData.DataDTO.ItemDataDTO> itemData = new ArrayList<>();
    /**
     * Rows from every page loaded so far; the whole list is handed to the adapter after each
     * response.
     */
    private ArrayList<KongJianData.DataDTO.TjListDTO> infoData = new ArrayList<>();
    private XiaLyAdapter xiaLyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xia_ling_ying);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_1).setOnClickListener(this);
        findViewById(R.id.ll_2).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_address = findViewById(R.id.tv_address);
        tv_classify = findViewById(R.id.tv_classify);

        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        setBarHeight();
        setBlackTextStatusBar(false);

        tv_title.setText("全国冬夏令营");

        initAdapter();
        // These two requests run asynchronously, so a filter row tapped before they finish opens a
        // wheel with an empty list, and its confirm button then only dismisses the dialog.
        getAddress();
        getClassify();

        // First page with no province and no item filter.
        getData(size, "", "");
    }

    private void getAddress() {
        OkHttpClient client = new OkHttpClient();
        Headers headers = new Headers.Builder().build();
        Request.Builder builder = new Request.Builder()
                .headers(headers)
                .url("http://www.campapi.example/index.php?m=api&c=public&a=get_provence&medo_source=1&v=1.4.3&release=10&language=cn");
        Request request = builder.build();
        Call call = client.newCall(request);
        // enqueue runs the callbacks on an OkHttp background thread, not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // The body can be read only once, so the string is kept and passed to
                // JsonReply.parse with the response.
                String ss = response.body().string();
                // The anonymous TypeToken subclass keeps the generic type AddressData available at
                // runtime for Gson.
                Type type = new TypeToken<AddressData>() {
                }.getType();
                AddressData addressData = JsonReply.parse(response, ss, type);
                // A missing level at any depth counts as a failure and reuses onFailure's toast
                // with the status code, so a 200 reply with an unexpected body shows "HTTP 200".
                if (addressData == null || addressData.getData() == null || addressData.getData().getProvince_data() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Appended on the background thread without any UI update; the list is read only
                // later, when the province row is tapped.
                provinceData.addAll(addressData.getData().getProvince_data());
            }
        });
    }

    private void getClassify() {
        OkHttpClient client = new OkHttpClient();
        Headers headers = new Headers.Builder().build();
        Request.Builder builder = new Request.Builder()
                .headers(headers)
                .url("http://www.campapi.example/index.php?m=api&c=index&a=winter_summer_camp_search&medo_source=1&v=1.4.3&release=10&language=cn");
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                String ss = response.body().string();
                Type type = new TypeToken<ClassIfyData>() {
                }.getType();
                ClassIfyData classIfyData = JsonReply.parse(response, ss, type);
                if (classIfyData == null || classIfyData.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Adds the single item_data object instead of a list of them, so itemData grows by
                // one entry per successful call.
                itemData.add(classIfyData.getData().getItem_data());
            }
        });
    }

    /**
     * Requests one page of 10 camps. The filters are stored first so load-more repeats them; for
     * example getData(2, "12", "") asks for page=2&province=12&item_number= with an empty item
     * filter.
     */
    private void getData(int page, String provinceId, String itemNumber) {
        this.provinceId = provinceId;
        this.itemNumber = itemNumber;
        // Page 1 replaces the results: the list is cleared at once on the calling thread, before
        // the response arrives. Later pages append.
        if (page == 1) infoData.clear();
        showLoading();
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder()
                .url("http://www.campapi.example/index.php?m=api&c=index&a=winter_summer_camp_index&uid=&province=" + provinceId + "&zhuguan_jigou_id=&age=&item_number=" + itemNumber + "&page=" + page + "&page_size=10&medo_source=1&v=1.4.3&release=10&language=cn")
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
                String ss = response.body().string();
                Type type = new TypeToken<KongJianData>() {
                }.getType();
                KongJianData homeData = JsonReply.parse(response, ss, type);
                if (homeData == null || homeData.getData() == null || homeData.getData().getTj_list() == null) {
                    // Going through onFailure also dismisses the loading indicator shown above.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // infoData and the adapter are changed only on the UI thread, which is where the
                // adapter reads them.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        infoData.addAll(homeData.getData().getTj_list());
                        xiaLyAdapter.setDatas(infoData);
                        dismissLoading();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        // Only a footer is set here; the refresh header is whatever the layout provides.
        srf_content.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        srf_content.setOnRefreshLoadMoreListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page and keeps the current province or item filter.
                size++;
                getData(size, provinceId, itemNumber);
                // The footer animation stops after a fixed 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh drops both filters, goes back to page 1 and restores the two
                // filter labels.
                size = 1;
                infoData.clear();
                getData(1, "", "");
                tv_address.setText("地区选择");
                tv_classify.setText("运动项目");
                refreshLayout.finishRefresh(1000);
                // Re-enables load-more in case the layout had been marked as having no more data.
                refreshLayout.resetNoMoreData();
            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // A tapped row opens the detail page only when its activity_status is non-empty; the row's
        // action id is put into the detail URL.
        xiaLyAdapter = new XiaLyAdapter(this, (position, view) -> {
            if(!infoData.get(position).getActivity_status().isEmpty()){
                startActivity(new Intent(this, DetailsActivity.class).putExtra("url","http://www.campapi.example/index.php?m=m&c=index&a=activity_detail&uid=0&activity_id="+infoData.get(position).getAction_id()+"&medo_source=1"));
            }
        });
        rv_content.setAdapter(xiaLyAdapter);
    }

    /**
     * Builds a new wheel dialog each time it is opened. provinceIndex and textState are reset so a
     * choice from an earlier opening does not carry over.
     */
    public void initProvinceScroll(ArrayList<String> source, TextView textView) {
        provinceIndex = 0;
        textState = "";

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_addr, null);

        rv_state = view.findViewById(R.id.rv_state);

        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            if (source.isEmpty()) {
                selectDialog.dismiss();
                return;
            }
            // When textState is empty the wheel never snapped after a scroll, so the first entry
            // is used and its index is set to 0 to match.
            if (!TextUtils.isEmpty(textState)) textView.setText(textState);
            else {
                textView.setText(source.get(0));
                provinceIndex = 0;
            }
            size = 1;
            // Filters by the chosen province and clears the item filter. provinceIndex indexes
            // provinceData directly because onClick built source in the same order.
            getData(size, provinceData.get(provinceIndex).getId() + "", "");
            selectDialog.dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> selectDialog.dismiss());

        selectDialog = new SelectDialog(this, view);

        SelectHomeAdapter adapter = new SelectHomeAdapter(this, source);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // LinearSnapHelper.attachToRecyclerView throws an IllegalStateException if another fling
        // listener is already set, so it is cleared first.
        rv_state.setOnFlingListener(null); // 清除 RecyclerView 已有的 fling 监听器
        linearSnapHelper.attachToRecyclerView(rv_state); // 将 LinearSnapHelper 绑定到 RecyclerView 上,实现滚动后自动对齐
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 RecyclerView 的布局管理器,这里是垂直线性布局
        rv_state.setLayoutManager(layoutManager);
        rv_state.setAdapter(adapter); // 设置 RecyclerView 的适配器
        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only real movement sets the flag, so an idle state reached without any scrolling
                // does not re-read the snapped entry.
                if (dx != 0 || dy != 0) mScrolled = true;// 当 RecyclerView 滚动时,将 mScrolled 标记为 true
            }

            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts once per scroll, when the wheel comes to rest after moving, and clears the
                // flag for the next scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    View snapView = linearSnapHelper.findSnapView(rv_state.getLayoutManager());// 获取对齐的视图
                    if (snapView == null) return;// 如果对齐视图为空,直接返回
                    RecyclerView.LayoutManager manager = rv_state.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        // Scans the visible adapter positions to find which one holds the snapped
                        // view.
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            View view = linearLayoutManager.findViewByPosition(i);
                            if (snapView.equals(view)) {
                                // Adapter position i maps to source index i - 1, so a wheel that
                                // snaps at position 3 selects source.get(2).
                                textState = source.get(i - 1);// 根据对齐视图的位置获取对应的地址字符串
                                provinceIndex = i - 1;// 保存对齐视图对应的居中位置
                                return;
                            }
                        }
                    }
                }
            }
        });

        selectDialog.show();
    }

    /**
     * Same wheel as the province dialog, but it sets itemIndex and filters by sport item instead
     * of province.
     */
    public void initItemScroll(ArrayList<String> source, TextView textView) {
        itemIndex = 0;
        textState = "";

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_addr, null);

        rv_state = view.findViewById(R.id.rv_state);

        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            if (source.isEmpty()) {
                selectDialog.dismiss();
                return;
            }
            if (!TextUtils.isEmpty(textState)) textView.setText(textState);
            else {
                textView.setText(source.get(0));
                itemIndex = 0;
            }
            size = 1;
            // Clears the province filter. itemIndex is looked up in the data_list of the first
            // itemData entry; since getClassify runs once, that entry's list is the one onClick
            // put on the wheel.
            getData(size, "", itemData.get(0).getData_list().get(itemIndex).getItem_number());
            selectDialog.dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(view12 -> selectDialog.dismiss());

        selectDialog = new SelectDialog(this, view);

        SelectHomeAdapter adapter = new SelectHomeAdapter(this, source);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        rv_state.setOnFlingListener(null); // 清除 RecyclerView 已有的 fling 监听器
        linearSnapHelper.attachToRecyclerView(rv_state); // 将 LinearSnapHelper 绑定到 RecyclerView 上,实现滚动后自动对齐
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置 RecyclerView 的布局管理器,这里是垂直线性布局
        rv_state.setLayoutManager(layoutManager);
        rv_state.setAdapter(adapter); // 设置 RecyclerView 的适配器
        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) mScrolled = true;// 当 RecyclerView 滚动时,将 mScrolled 标记为 true
            }

            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    View snapView = linearSnapHelper.findSnapView(rv_state.getLayoutManager());// 获取对齐的视图
                    if (snapView == null) return;// 如果对齐视图为空,直接返回
                    RecyclerView.LayoutManager manager = rv_state.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                            View view = linearLayoutManager.findViewByPosition(i);
                            if (snapView.equals(view)) {
                                // The same offset as the province wheel: position i selects source
                                // index i - 1.
                                textState = source.get(i - 1);// 根据对齐视图的位置获取对应的项目字符串
                                itemIndex = i - 1;// 保存对齐视图对应的居中位置
                                return;
                            }
                        }
                    }
                }
            }
        });

        selectDialog.show();
    }

    /**
     * The two filter rows turn the loaded data into plain label lists before opening the wheel
     * dialogs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_1:
                ArrayList<String> source = new ArrayList<>();
                // Names are added in provinceData order, so a wheel index can be used directly as
                // a provinceData index at confirm time.
                for (int i = 0; i < provinceData.size(); i++) {
                    source.add(provinceData.get(i).getName());
                }
                initProvinceScroll(source, tv_address);
                break;
            case R.id.ll_2:
                ArrayList<String> source2 = new ArrayList<>();
                // Flattens the data_list of every itemData entry into one list of item names.
                for (int i = 0; i < itemData.size(); i++) {
                    List<ClassIfyData.DataDTO.ItemDataDTO.DataListDTO> dataList = itemData.get(i).getData_list();
                    for (int j = 0; j < dataList.size(); j++) {
                        source2.add(dataList.get(j).getItem_name());
                    }
                }
                initItemScroll(source2, tv_classify);
                break;
            default:
                break;
        }
    }
}
