/*
 * Builds the home tab: a banner, a horizontal list and a two-column grid, filled by two
 * asynchronous HTTP requests that initView starts. getHomeData fetches a list, puts its first
 * three items in the banner and the rest in the horizontal list. getDownData posts a fixed JSON
 * body and keeps up to four items for the grid. Both callbacks fill the list fields on OkHttp's
 * thread and hand them to the adapters on the UI thread. The click handlers read those same lists
 * by position to build the extras for DetailsActivity or PeiXunActivity, while the six shortcut
 * views open other screens or switch MainActivity's fragment.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.PubAdapter;
import com.syverex.tiyus.Adapter.ShoppingAdapter;
import com.syverex.tiyus.NetWork.JsonReply;
import com.syverex.tiyus.NetWork.respond.PubData;
import com.syverex.tiyus.NetWork.respond.ShoppingData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.UI.Main.RegProgramme.SaiShiActivity;
import com.syverex.tiyus.UI.Main.Shopping.PeiXunActivity;
import com.youth.banner.Banner;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HomeFragment extends BasicFragment {
    /**
     * Home items after the first three; the horizontal list's click handler indexes into this list
     * by position.
     */
    private ArrayList<PubData.ResBean> topData = new ArrayList<>();
    /**
     * The first three home items in banner order, so a banner position maps to the same item.
     */
    private ArrayList<PubData.ResBean> bannerData = new ArrayList<>();
    /**
     * Holds at most four grid items, stored in the reverse of the order received.
     */
    private ArrayList<ShoppingData.DataDTO> downData = new ArrayList<>();
    private Banner banner;
    private RecyclerView rv_top, rv_down;
    private PubAdapter topAdapter;
    private ShoppingAdapter downAdapter;

    /**
     * Request body for getDownData. It asks for page 1 with a page size of 20 for one class name.
     * Every field, the timestamp included, is fixed text, so each call sends the same body.
     */
    private String json = "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"其他\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790978083\",\"Version\":\"4.4.2\"}";

    /**
     * Posts json and keeps the first four items of the reply for the grid.
     */
    private void getDownData(String json) {
        OkHttpClient okHttpClient = new OkHttpClient();
        MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        Request.Builder request = new Request.Builder();
        request.post(RequestBody.create(mediaType, json));
        request.url("http://api.dsports.co/Sports/GetSportsList");
        okHttpClient.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String string = response.body().string();
                Type type = new TypeToken<ShoppingData>() {
                }.getType();
                ShoppingData data = JsonReply.parse(response, string, type);
                // When parsing gives null or no data list, the case goes through onFailure as an
                // IOException naming the status code, so the user sees the same toast as for a
                // network error.
                if (data == null || data.getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The size check runs before each add, so only the first four items are kept; from
                // a reply of 20, items 0 to 3 are added and the rest are ignored. The list is
                // never cleared, so once it holds four, a later reply adds nothing.
                for (ShoppingData.DataDTO resBean : data.getData()) {
                    if (downData.size() < 4) {
                        downData.add(resBean);
                    }
                }
                // Reverses in place, so the grid shows item 3 first and item 0 last; the click
                // handler reads this same reversed list, which keeps positions aligned.
                Collections.reverse(downData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downAdapter.setDatas(downData);
                    }
                });
            }
        });
    }

    /**
     * Fetches the home list with a GET and splits it between the banner and the horizontal list.
     */
    private void getHomeData() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request.Builder request = new Request.Builder();
        request.get();
        request.url("http://mock-api.com/GzqjPOgW.mock/home");
        okHttpClient.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                String string = response.body().string();
                Type type = new TypeToken<PubData>() {
                }.getType();
                PubData pubData = JsonReply.parse(response, string, type);
                if (pubData == null || pubData.getRes() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Image paths and titles for the banner, kept at matching indexes.
                ArrayList images = new ArrayList<String>();
                ArrayList title = new ArrayList<String>();
                // 前三条用于轮播图，其余进入列表
                for (PubData.ResBean resBean : pubData.getRes()) {
                    // Both lists grow together, so the condition holds for the first three items
                    // only. Example: with five items, items 0 to 2 go to bannerData, images and
                    // title, and items 3 and 4 go to topData. With three or fewer, the horizontal
                    // list stays empty.
                    if (images.size() < 3 && title.size() < 3) {
                        bannerData.add(resBean);
                        images.add(resBean.getImgpath());
                        title.add(resBean.getTitle());
                    } else {
                        topData.add(resBean);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        topAdapter.setDatas(topData);
                        banner.setImages(images);
                        banner.setBannerTitles(title);
                        banner.start();
                    }
                });
            }
        });
    }

    /**
     * Must run before the requests start in initView, because both callbacks call setDatas on
     * these adapters.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_top.setLayoutManager(manager);
        topAdapter = new PubAdapter(getActivity(), new PubAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Opens the item's content as the url in DetailsActivity, which reads the url and
                // title extras.
                startActivity(new Intent(getActivity(), DetailsActivity.class).
                        putExtra("url", topData.get(position).getContent()).putExtra("title", topData.get(position).getTitle()));
            }
        });
        rv_top.setAdapter(topAdapter);

        // Two columns, so the four kept items fill two rows.
        rv_down.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        downAdapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // Passes each field of the clicked item as a separate extra for PeiXunActivity.
                startActivity(new Intent(getActivity(), PeiXunActivity.class).
                        putExtra("name", downData.get(position).getName()).putExtra("pic", downData.get(position).getContentpic())
                        .putExtra("money", downData.get(position).getPrice()).putExtra("address", downData.get(position).getAddress()).
                                putExtra("date", downData.get(position).getTotalTime()));
            }
        });
        rv_down.setAdapter(downAdapter);
    }

    @Override
    public void reShow() {

    }

    /**
     * Inflates the layout, wires the clicks and configures the banner, then creates the adapters
     * before starting both requests. The two requests run independently and may finish in either
     * order.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        view.findViewById(R.id.ll_gd_1).setOnClickListener(this);
        view.findViewById(R.id.ll_gd_2).setOnClickListener(this);
        rv_top = view.findViewById(R.id.rv_top);
        rv_down = view.findViewById(R.id.rv_down);
        banner = view.findViewById(R.id.banner);
        // Banner images are drawn by the Glide loader defined below.
        banner.setImageLoader(new GlideImageLoader());
        //设置内置样式
        banner.setBannerStyle(5);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // bannerData shares indexes with the images list, so the clicked position picks
                // the item whose picture was shown.
                startActivity(new Intent(getActivity(), DetailsActivity.class).
                        putExtra("url", bannerData.get(position).getContent()).putExtra("title", bannerData.get(position).getTitle()));
            }
        });
        initAdapter();
        getHomeData();
        getDownData(json);
        return view;
    }

    @Override
    public void onClick(View v) {
        // ll_4 and ll_gd_2 share one branch; fragment switches go through the static
        // MainActivity.mainActivity reference.
        switch (v.getId()) {
            case R.id.ll_1:
                Intent intent = new Intent(getActivity(), XiaLingYingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_2:
                Intent intent1 = new Intent(getActivity(), QingSnActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_3:
                Intent intent2 = new Intent(getActivity(), SaiShiActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_4:
            case R.id.ll_gd_2:
                MainActivity.mainActivity.switchFragment(MainActivity.SHOPPING_FRAGMENT);
                break;
            case R.id.ll_gd_1:
                MainActivity.mainActivity.switchFragment(MainActivity.PUBLICATION_FRAGMENT);
                break;
        }
    }

    /**
     * Lets the banner load images through Glide; path is whatever was put in the images list, here
     * an image path string.
     */
    private class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

}
