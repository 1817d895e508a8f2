/*
 * Checks what three list adapters write into a row. Each test makes a bare Robolectric Activity,
 * gives the adapter its rows through setDatas and creates one view holder. It then binds every
 * position into that same holder and reads the holder's views. Reusing one holder also checks that
 * each bind overwrites what the previous row left.
 */
package com.syverex.tiyus.Adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.syverex.tiyus.NetWork.respond.ChangDiData;
import com.syverex.tiyus.NetWork.respond.YunDongData;
import com.syverex.tiyus.NetWork.respond.ZiXunTopData;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * The row rules of XueXiaoAdapter (address shortening), ZiXunAdapter (picture and date) and
 * YunDongAdapter (signed up of the limit).
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private static final String PIC = "http://img.sports.example/placeholder.png";

    /**
     * Gets the shared ApiServer once, before any test in the class runs.
     */
    @BeforeClass
    public static void server() {
        ApiServer.shared();
    }

    @Test
    public void schoolAddressIsCutAfterTenCharacters() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ChangDiData.ResBean> rows = new ArrayList<>();
        // The first address has ten characters and is shown whole. The second adds an eleventh, so
        // it shows its first ten followed by "...".
        for (String address : new String[]{"滨海新区学府路15号", "滨海新区学府路15号东"}) {
            ChangDiData.ResBean r = new ChangDiData.ResBean();
            r.setName("学校");
            r.setAddress(address);
            rows.add(r);
        }
        XueXiaoAdapter adapter = new XueXiaoAdapter(a, null);
        adapter.setDatas(rows);
        // The FrameLayout serves only as the parent to inflate into.
        XueXiaoAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        String[] shown = {"滨海新区学府路15号", "滨海新区学府路15号..."};
        for (int i = 0; i < shown.length; i++) {
            adapter.onBindViewHolder(holder, i);
            assertEquals(shown[i], holder.tv_address.getText().toString());
        }
    }

    @Test
    public void teamEventRowShowsSignedUpOfTheLimit() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        YunDongData.ResBean r = new YunDongData.ResBean();
        // The count text is compusernum, a slash, then usernum: 12 and 20 give "12/20".
        r.setCompusernum("12");
        r.setUsernum("20");
        r.setCreatetime("2024-06-01 09:00:00");
        YunDongAdapter adapter = new YunDongAdapter(a, null);
        adapter.setDatas(new ArrayList<>(Collections.singletonList(r)));
        YunDongAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("12/20", holder.tv_ren_shu.getText().toString());
    }

    /**
     * A non-null icon list decides the picture by its first entry, else img_url does; the date is
     * formatted only when img_url is set, whichever decided the picture. One holder is reused, so
     * a hidden picture must come back.
     */
    @Test
    public void articlePictureAndDateFollowIconAndImgUrl() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Object[][] cases = {
                // icon's first entry (null: no icon list), img_url, picture visibility, date text
                {"", PIC, View.GONE, "2024-05-01"},
                {PIC, "", View.VISIBLE, "1714564800"},
                {null, "", View.GONE, "1714564800"},
                {null, PIC, View.VISIBLE, "2024-05-01"},
        };
        // Every row gets create_time 1714564800, which is 2024-05-01 12:00 UTC; rows whose date is
        // not formatted show that number as it is.
        ArrayList<ZiXunTopData.DataBeanX.DataBean> rows = new ArrayList<>();
        for (Object[] c : cases) {
            ZiXunTopData.DataBeanX.DataBean r = new ZiXunTopData.DataBeanX.DataBean();
            r.setIcon(c[0] == null ? null : new ArrayList<>(Collections.singletonList((String) c[0])));
            r.setImg_url((String) c[1]);
            r.setCreate_time("1714564800");
            rows.add(r);
        }
        ZiXunAdapter adapter = new ZiXunAdapter(a, null);
        adapter.setDatas(rows);
        ZiXunAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(a), 0);
        // The formatted date follows the default time zone: 12:00 UTC is already 2024-05-02 in a
        // zone twelve hours ahead, so UTC is set while binding.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            for (int i = 0; i < cases.length; i++) {
                adapter.onBindViewHolder(holder, i);
                // Row 0 hides the picture and row 1 must show it again; rows 2 and 3 repeat this
                // hide-then-show with no icon list.
                assertEquals("row " + i, cases[i][2], holder.iv_pic.getVisibility());
                assertEquals("row " + i, cases[i][3], holder.tv_date.getText().toString());
            }
        } finally {
            // This is restored in finally, so a failed assertion does not leave UTC as the default
            // for later tests in the same JVM.
            TimeZone.setDefault(zone);
        }
    }
}
