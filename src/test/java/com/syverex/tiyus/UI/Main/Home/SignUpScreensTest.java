/*
 * Checks the association detail and team event screens: the fields they fill from the stub API,
 * and the sign-up form dialog that refuses incomplete input. It also covers the call and
 * map-navigation taps and the success dialog that closes the screen. Screens are started and read
 * through VenuesTest's start and text helpers. submit fills and confirms the form, navigate picks
 * the map entry from the choice sheet, and confirmSuccess presses the success dialog's button.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syverex.tiyus.UI.Main.Home.VenuesTest.start;
import static com.syverex.tiyus.UI.Main.Home.VenuesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 and 13: the association and team event screens with their sign-up dialog. */
@RunWith(RobolectricTestRunner.class)
public class SignUpScreensTest {

    /**
     * Obtains the shared ApiServer once for the class, before any screen is started.
     */
    @BeforeClass
    public static void server() {
        ApiServer.shared();
    }

    @Test
    public void associationShowsItsFieldsAndSignUpClosesIt() {
        // The intent carries only extras; start copies them into an intent aimed at the screen.
        // The title comes from the extra, and the other fields from association 2's answer.
        Activity a = start(XieHuiInfoActivity.class, new Intent().putExtra("title", "协会详情").putExtra("id", "2"));
        // tv_name stays empty until the answer has been shown.
        Ui.waitUntil(() -> !text(a, R.id.tv_name).isEmpty());
        assertEquals("协会详情", text(a, R.id.tv_title));
        assertEquals("篮球协会", text(a, R.id.tv_name));
        assertEquals("和平区体育路21号", text(a, R.id.tv_address));
        assertEquals("6年", text(a, R.id.tv_nian_ling));
        assertEquals("155人", text(a, R.id.tv_ren_shu));
        assertEquals("6所", text(a, R.id.tv_glb_num));
        assertEquals("5所", text(a, R.id.tv_cg_num));
        assertEquals("本会推广社区篮球，每月举办友谊赛。", text(a, R.id.tv_context));

        assertEquals("报名", text(a, R.id.tv_right_btn));
        a.findViewById(R.id.tv_right_btn).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // A missing phone leaves the form open with a toast. Only a complete form closes it and
        // brings up the success dialog.
        submit(form, "张三", "");
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        submit(form, "张三", "13800000000");
        assertFalse(form.isShowing());
        confirmSuccess(a);
    }

    @Test
    public void teamEventCallsAndNavigates() {
        Activity a = start(YunDongActivity.class, new Intent().putExtra("title", "约战详情").putExtra("id", "1"));
        Ui.waitUntil(() -> !text(a, R.id.tv_name).isEmpty());
        assertEquals("约战详情", text(a, R.id.tv_title));
        assertEquals("张队长", text(a, R.id.tv_name));
        assertEquals("滨海新区体育公园1号场", text(a, R.id.tv_address));
        assertEquals("2024-06-01 09:00", text(a, R.id.tv_star_time));
        assertEquals("2024-06-11 18:00", text(a, R.id.tv_stop_time));
        assertEquals("12/20", text(a, R.id.tv_yong_hu_num));
        assertEquals("欢迎篮球爱好者报名参加，自备装备。", text(a, R.id.tv_context));

        // The phone tap first asks in a dialog that shows the number. Only its positive button
        // starts the dial intent with a tel: URI.
        a.findViewById(R.id.iv_pic).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打电话12300000020?", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        ask.findViewById(R.id.tv_positive).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12300000020", dial.getDataString());

        // Navigation needs the map app; it leads to the event's place.
        navigate(a);
        // Without the map package the tap only toasts. After a PackageInfo with that name is
        // installed into the shadow package manager, the same tap starts a VIEW intent. Its URI
        // carries the event's place name and coordinates.
        assertEquals("您尚未安装高德地图或地图版本过低", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        shadowOf(a.getPackageManager()).installPackage(map);
        navigate(a);
        Intent navi = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertEquals("androidamap://navi?sourceApplication=dddasdawd&poiname=滨海新区体育公园1号场&lat=39.02&lon=117.72&dev=0",
                navi.getDataString());
    }

    /** Before the event has arrived (here it never does) the phone and map taps do nothing. */
    @Test
    public void teamEventTapsWaitForTheEvent() {
        Ui.withServerError(() -> {
            Activity a = start(YunDongActivity.class, new Intent().putExtra("title", "约战详情").putExtra("id", "1"));
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
            a.findViewById(R.id.iv_pic).performClick();
            // A null latest dialog shows the phone tap opened nothing, since no dialog had been
            // shown in this test.
            assertNull(ShadowDialog.getLatestDialog());
            navigate(a);
            assertNull(shadowOf(a).getNextStartedActivity());
        });
    }

    private static void navigate(Activity a) {
        // iv_pic_add opens a choice sheet whose tv_two entry is the map choice.
        a.findViewById(R.id.iv_pic_add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("高德地图", ((TextView) sheet.findViewById(R.id.tv_two)).getText().toString());
        sheet.findViewById(R.id.tv_two).performClick();
        // Ui.waitUntil with a condition that already holds only passes once through its waiting
        // step before the caller checks the results.
        Ui.waitUntil(() -> true);
    }

    /** The sign-up form needs both name and phone; a refused form stays open. */
    @Test
    public void signUpRefusesAnEmptyField() {
        Activity a = start(YunDongActivity.class, new Intent().putExtra("title", "约战详情").putExtra("id", "3"));
        // The form is opened from textView29 without waiting for the event's answer.
        a.findViewById(R.id.textView29).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        String[][] refused = {{"", ""}, {"李四", ""}, {"", "13800000001"}};
        for (String[] fields : refused) {
            // Clearing toasts before each attempt stops the previous attempt's identical message
            // from satisfying the check.
            ShadowToast.reset();
            submit(form, fields[0], fields[1]);
            assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
            assertTrue(form.isShowing());
        }
        submit(form, "李四", "13800000001");
        assertFalse(form.isShowing());
        confirmSuccess(a);
    }

    /**
     * ed_number takes the name and ed_phone the phone. Both are set on every call, so an earlier
     * attempt's text never carries over.
     */
    private static void submit(Dialog form, String name, String phone) {
        ((EditText) form.findViewById(R.id.ed_number)).setText(name);
        ((EditText) form.findViewById(R.id.ed_phone)).setText(phone);
        form.findViewById(R.id.tv_confirm).performClick();
        Ui.waitUntil(() -> true);
    }

    /** The 提交成功 dialog is up; its button closes the screen. */
    private static void confirmSuccess(Activity a) {
        // The screen must still be open while the dialog shows; finishing follows only from the
        // positive button.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(a.isFinishing());
        done.findViewById(R.id.tv_positive).performClick();
        assertTrue(a.isFinishing());
    }
}
