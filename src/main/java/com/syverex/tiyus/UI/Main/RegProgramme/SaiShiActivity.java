package com.syverex.tiyus.UI.Main.RegProgramme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.Adapter.SaiShiAdapter;
import com.syverex.tiyus.NetWork.respond.SaiShiData;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Basic.BasicActivity;
import com.syverex.tiyus.UI.Main.Home.DetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.j_2;
import com.scwang.smartrefresh.layout.d.c_2;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import j.c0;
import j.e0;
import j.f_2;
import j.g0;
import j.g_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Screen listing one page of events from a fixed URL. Tapping an event opens DetailsActivity.
 */
public class SaiShiActivity extends BasicActivity {
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private TextView tv_title;
    private SaiShiAdapter adapter1;
    private ArrayList<SaiShiData.DataDTO.ListDataDTO> infoData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sai_shi);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        tv_title = findViewById(R.id.tv_title);
        srf_content = findViewById(R.id.srf_content);
        rv_content = findViewById(R.id.rv_content);

        tv_title.setText("青少年赛事");

        // initAdapter must run before getData, so adapter1 exists when the response callback calls
        // setDatas.
        initAdapter();
        getData();
    }

    private void getData() {
        showLoading();
        c0 okHttpClient =new c0();
        e0.a builder = new e0.a();
        // page=1 and page_size=10 are fixed, so at most the first 10 events are ever loaded.
        // Load-more does not fetch further pages.
        String url = "http://www.medosport.cn/index.php?m=api&c=event&a=baoming_list&uid=&province_id=&page=1&page_size=10&medo_source=1&v=1.4.3&release=10&language=cn";
        builder.c();
        builder.j(url);
        f_2 call = okHttpClient.c(builder.b());
        call.m(new g_2() {
            @Override
            public void onFailure(f_2 call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(f_2 call, g0 response) throws IOException {

                String res = response.a().p();
                Type type = new f.e.b.z.a<SaiShiData>(){}.getType();
                f.e.b.f_2 gson = new f.e.b.f_2();
                SaiShiData data=gson.j(res,type);
                // Entries are appended to infoData. The click listener indexes this same list, so
                // positions match the adapter rows.
                infoData.addAll(data.getData().getList_data());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter1.setDatas(infoData);
                        dismissLoading();
                    }
                });

            }
        });
    }

    private void initAdapter() {
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.k(c_2.Translate);
        srf_content.K(footer);

        srf_content.J(new com.scwang.smartrefresh.layout.e.f_2() {
            @Override
            public void onLoadMore(j_2 refreshLayout) {

                showToast("没有更多了");
                refreshLayout.a(1000);
            }

            // Refresh does not refetch anything. The list stays as it was loaded in onCreate.
            @Override
            public void onRefresh(j_2 refreshLayout) {
                refreshLayout.d(1000);
                refreshLayout.f();
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.c.g_2 header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });
        rv_content.setLayoutManager(new LinearLayoutManager(this));
         adapter1 = new SaiShiAdapter(this, new SaiShiAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View view) {
                // The event's action id is sent under the key "url", which is the key
                // DetailsActivity receives.
                startActivity(new Intent(SaiShiActivity.this, DetailsActivity.class).putExtra("url",infoData.get(position).getAction_id()));
            }
        });
        rv_content.setAdapter(adapter1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back)
            finish();
    }
}
