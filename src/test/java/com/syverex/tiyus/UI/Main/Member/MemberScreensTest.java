/*
 * Robolectric tests for the member tab and the screens it leads to: messages, notifications,
 * posts, settings and the user agreement. Small helpers start an activity through setup, tap a
 * view and return the class of the activity that started, tap a button of the latest dialog and
 * check that it closed, and read a TextView. Login state is set and cleared through
 * PreferencesUtil on the application context. The tests check how the screens reflect it after a
 * return from the background, tab switches and the settings' logout.
 */
package com.syverex.tiyus.UI.Main.Member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Login.LoginActivity;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.UI.Main.Shopping.FabuActivity;
import com.syverex.tiyus.utils.PreferencesUtil;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 23-28: the member tab and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MemberScreensTest {

    @BeforeClass
    public static void startApi() {
        // Obtained once for the class, before any screen is built.
        ApiServer.shared();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clicks the view and returns the class name of the activity that the tap started. */
    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs posted work before the started activity is read; a tap that
        // starts nothing fails with a NullPointerException.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps a button of the dialog shown last. */
    private static void tapDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be showing before the tap and closed after it, whichever button is
        // pressed.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void memberTabShowsStoredLoginAndOpensMemberScreens() {
        // The login is stored before MainActivity is built on tab 4, so the member tab shows it at
        // once.
        PreferencesUtil.setLogin(ctx(), "zhangsan");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ctx(), MainActivity.class).putExtra(MainActivity.FRAGMENT_TYPE, 4)).setup();
        MainActivity main = screen.get();
        ShadowLooper.idleMainLooper();
        assertEquals("zhangsan", text(main, R.id.tv_name));
        assertEquals(XiaoXiActivity.class.getName(), tap(main, R.id.tv_xiaoxi));
        assertEquals(FabuActivity.class.getName(), tap(main, R.id.tv_fabu));
        assertEquals(SeetingActivity.class.getName(), tap(main, R.id.tv_setting));

        // Logged out in settings, the tab shows 未登录 when the screen comes back.
        PreferencesUtil.logout(ctx());
        // The same activity is driven through stop and back to resume without being made again, so
        // tv_name must change in place.
        screen.pause().stop().restart().start().resume();
        assertEquals("未登录", text(main, R.id.tv_name));
    }

    @Test
    public void memberTabShowsNewLoginWhenSwitchedToAgain() {
        MainActivity main = start(MainActivity.class, new Intent(ctx(), MainActivity.class));
        main.findViewById(R.id.cl_member).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("未登录", text(main, R.id.tv_name));
        // The login changes while the member tab shows; leaving the tab and choosing it again must
        // show the new name.
        PreferencesUtil.setLogin(ctx(), "lisi");
        main.findViewById(R.id.cl_home).performClick();
        main.findViewById(R.id.cl_member).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("lisi", text(main, R.id.tv_name));
    }

    @Test
    public void settingsShowsCacheSizeAndClearsItOnlyAfterConfirm() throws Exception {
        File nested = new File(ctx().getCacheDir(), "img/a");
        nested.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(nested, "f"))) {
            // 1536 bytes sit two folders down, so the size must count nested files: 1536 / 1024
            // gives 1.50KB with two decimals.
            out.write(new byte[1536]);
        }
        SeetingActivity settings = start(SeetingActivity.class, new Intent(ctx(), SeetingActivity.class));
        assertEquals("1.50KB", text(settings, R.id.tv_cache_size));

        settings.findViewById(R.id.ll_cache_size).performClick();
        // Cancel must leave both the shown size and the file untouched.
        tapDialog(R.id.tv_negative);
        assertEquals("1.50KB", text(settings, R.id.tv_cache_size));
        assertTrue(new File(nested, "f").exists());

        settings.findViewById(R.id.ll_cache_size).performClick();
        tapDialog(R.id.tv_positive);
        // Confirm empties the whole cache directory, the img folder included, and the size reads
        // 0B.
        assertEquals("0B", text(settings, R.id.tv_cache_size));
        assertEquals(0, ctx().getCacheDir().list().length);
    }

    @Test
    public void settingsRowsToastAndOpenAgreement() {
        SeetingActivity settings = start(SeetingActivity.class, new Intent(ctx(), SeetingActivity.class));
        settings.findViewById(R.id.ll_update).performClick();
        ShadowLooper.idleMainLooper();
        // Both rows only toast; the looper is idled so the toast exists before it is read.
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.ll_guanyu).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("优米体育版本: V1.0.1", ShadowToast.getTextOfLatestToast());
        // The privacy row and the account row both open PrivacyActivity.
        assertEquals(PrivacyActivity.class.getName(), tap(settings, R.id.ll_privacy));
        assertEquals(PrivacyActivity.class.getName(), tap(settings, R.id.ll_account_setting));
    }

    @Test
    public void settingsLogoutAfterConfirmClearsLoginAndOpensLogin() {
        PreferencesUtil.setLogin(ctx(), "zhangsan");
        SeetingActivity settings = start(SeetingActivity.class, new Intent(ctx(), SeetingActivity.class));
        settings.findViewById(R.id.ll_logout).performClick();
        // Cancelling keeps the stored login and starts no activity.
        tapDialog(R.id.tv_negative);
        assertEquals("zhangsan", PreferencesUtil.getLogin(ctx()));
        assertNull(shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.ll_logout).performClick();
        assertEquals("确定要退出登录吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        tapDialog(R.id.tv_positive);
        // Confirming clears the login to null, starts LoginActivity and finishes settings.
        assertNull(PreferencesUtil.getLogin(ctx()));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacyShowsAgreement() {
        PrivacyActivity privacy = start(PrivacyActivity.class, new Intent(ctx(), PrivacyActivity.class));
        assertEquals("用户协议", text(privacy, R.id.tv_title));
        String agreement = text(privacy, R.id.tv_user_agreement);
        // Only the opening and one heading, after a blank line, are checked instead of the whole
        // text.
        assertTrue(agreement.startsWith("本协议为您与「优米体育 APP」"));
        assertTrue(agreement.contains("\n\n十五、本 APP 平台之声明以及其修改权"));
    }

    @Test
    public void messagesRowsOpenNotificationsWithTheirType() {
        XiaoXiActivity messages = start(XiaoXiActivity.class, new Intent(ctx(), XiaoXiActivity.class));
        assertEquals("消息中心", text(messages, R.id.tv_title));
        // rows and types are paired by index, and each row must pass its type as the extra.
        int[] rows = {R.id.ll_baoxiu, R.id.ll_wuye};
        String[] types = {"系统通知", "用户交流"};
        for (int i = 0; i < rows.length; i++) {
            messages.findViewById(rows[i]).performClick();
            Intent next = shadowOf(messages).getNextStartedActivity();
            assertEquals(NotificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
        }
    }

    @Test
    public void notificationsShowTypeAndEmptyList() {
        NotificationActivity notes = start(NotificationActivity.class,
                new Intent(ctx(), NotificationActivity.class).putExtra("type", "用户交流"));
        assertEquals("用户交流", text(notes, R.id.tv_title));
        RecyclerView list = notes.findViewById(R.id.rv_content);
        // Either no adapter or an empty one passes.
        assertTrue(list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, notes.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("暂无消息", text(notes, R.id.tv_empty));
        notes.findViewById(R.id.iv_back).performClick();
        assertTrue(notes.isFinishing());
    }

    @Test
    public void myPostsShowsFourTabsWithEmptyTextsAndSendCloses() {
        FabuActivity posts = start(FabuActivity.class, new Intent(ctx(), FabuActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals("我的发布", text(posts, R.id.tv_title));
        TabLayout tabs = posts.findViewById(R.id.tl_my_article_title);
        ViewPager pager = posts.findViewById(R.id.vp_content);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        String[] titles = {"帖子", "资讯", "评论", "方案"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            View page = adapter.getItem(i).getView();
            // Each page's text is built from its tab title, for example 暂无评论记录 for 评论.
            assertEquals("暂无" + titles[i] + "记录", ((TextView) page.findViewById(R.id.tv_text)).getText().toString());
        }
        // Only the selected tab has a custom view holding tv_tab; after tab 2 is selected, it
        // holds one and tab 0's custom view is null.
        assertEquals("帖子", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("评论", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        assertNull(tabs.getTabAt(0).getCustomView());

        // tv_send on the third page closes the whole screen.
        adapter.getItem(2).getView().findViewById(R.id.tv_send).performClick();
        assertTrue(posts.isFinishing());
    }
}
