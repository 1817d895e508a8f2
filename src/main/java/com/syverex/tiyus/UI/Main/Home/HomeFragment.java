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
import com.syverex.tiyus.NetWork.respond.PubData;
import com.syverex.tiyus.NetWork.respond.ShoppingData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicFragment;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.UI.Main.RegProgramme.SaiShiActivity;
import com.syverex.tiyus.UI.Main.Shopping.PeiXunActivity;
import com.youth.banner.Banner;

import f.c.a.c_2;
import f.e.b.z.a;

import j.a0;
import j.c0;
import j.e0;
import j.f0;
import j.g0;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class HomeFragment extends BasicFragment {
    private ArrayList<PubData.ResBean> topData = new ArrayList<>();
    private ArrayList<ShoppingData.DataDTO> downData = new ArrayList<>();
    private Banner banner;
    private RecyclerView rv_top, rv_down;
    private PubAdapter topAdapter;
    private ShoppingAdapter downAdapter;

    private String url = "{\"Action\":\"\",\"AppKey\":\"YOUR_APP_KEY\",\"Data\":{\"class_name\":\"其他\",\"pageindex\":1,\"pagesize\":20},\"Format\":\"json\",\"Platform\":\"Android\",\"Sign\":\"YOUR_SIGN\",\"SignMethod\":\"md5\",\"Timestamp\":\"1613790978083\",\"Version\":\"4.4.2\"}";

    private void getDownData(String url) {
        c0 okHttpClient = new c0();
        a0 mediaType = a0.g("application/json; charset=UTF-8");
        e0.a request = new e0.a();
        request.g(f0.d(mediaType, url));
        request.j("http://api.dsports.co/Sports/GetSportsList");
        okHttpClient.c(request.b()).m(new j.g_2() {
            @Override
            public void onFailure(j.f_2 call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(j.f_2 call, g0 response) throws IOException {
                String string = response.a().p();
                Type type = new a<ShoppingData>() {
                }.getType();
                ShoppingData data = new f.e.b.f_2().j(string, type);
                for (ShoppingData.DataDTO resBean : data.getData()) {
                    if (downData.size() < 4) {
                        downData.add(resBean);
                    }
                }
                Collections.reverse(downData);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downAdapter.setDatas(downData);
                    }
                });
            }
        });
    }

    private void getHomeData() {
        c0 okHttpClient = new c0();
        e0.a request = new e0.a();
        request.c();
        request.j("http://mock-api.com/GzqjPOgW.mock/home");
        okHttpClient.c(request.b()).m(new j.g_2() {
            @Override
            public void onFailure(j.f_2 call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(j.f_2 call, g0 response) throws IOException {
                String string = response.a().p();
                Type type = new a<PubData>() {
                }.getType();
                PubData pubData = new f.e.b.f_2().j(string, type);
                ArrayList images = new ArrayList<String>();
                ArrayList title = new ArrayList<String>();
                // 前三条用于轮播图，其余进入列表
                for (PubData.ResBean resBean : pubData.getRes()) {
                    if (images.size() < 3 && title.size() < 3) {
                        images.add(resBean.getImgpath());
                        title.add(resBean.getTitle());
                    } else {
                        topData.add(resBean);
                    }
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        topAdapter.setDatas(topData);
                        banner.A(images);
                        banner.w(title);
                        banner.E();
                    }
                });
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_top.setLayoutManager(manager);
        topAdapter = new PubAdapter(getActivity(), new PubAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                startActivity(new Intent(getActivity(), DetailsActivity.class).
                        putExtra("url", topData.get(position).getContent()).putExtra("title", topData.get(position).getTitle()));
            }
        });
        rv_top.setAdapter(topAdapter);

        rv_down.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        downAdapter = new ShoppingAdapter(getActivity(), new ShoppingAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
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
        banner.z(new GlideImageLoader());
        //设置内置样式
        banner.u(5);
        //设置自动轮播
        banner.t(true);
        //设置轮播时间
        banner.y(3000);
        banner.B(6);
        banner.C(new com.youth.banner.g.b() {
            @Override
            public void OnBannerClick(int position) {
                startActivity(new Intent(getActivity(), DetailsActivity.class).
                        putExtra("url", topData.get(position).getContent()).putExtra("title", topData.get(position).getTitle()));
            }
        });
        initAdapter();
        getHomeData();
        getDownData(url);
        return view;
    }

    @Override
    public void onClick(View v) {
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
                MainActivity.mainActivity.switchFragment(3);
                break;
            case R.id.ll_gd_1:
                MainActivity.mainActivity.switchFragment(1);
                break;
        }
    }

    private class GlideImageLoader extends com.youth.banner.h.a {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            c_2.t(context).u(path).w0(imageView);
        }
    }

}
