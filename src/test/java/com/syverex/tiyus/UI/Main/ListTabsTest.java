/*
 * Robolectric tests for MainActivity's video, training and news tabs and for the player, course
 * and article screens their rows open. Helpers start the activity on a chosen tab and find a
 * page's RecyclerView by walking the activity's fragments and their child fragments, until the one
 * a predicate picks holds an exact row count. Other helpers scroll a row into view before reading
 * or tapping it. Tests chain these steps: wait for a list, read titles, tap and inspect the next
 * started intent, then pull to refresh or load more and check the toast and the row count.
 */
package com.syverex.tiyus.UI.Main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.syverex.tiyus.R;
import com.syverex.tiyus.Ui;
import com.syverex.tiyus.UI.Main.Home.DetailsActivity;
import com.syverex.tiyus.UI.Main.Member.PrivacyActivity;
import com.syverex.tiyus.UI.Main.Publication.PubFragment;
import com.syverex.tiyus.UI.Main.Publication.PublicationFragment;
import com.syverex.tiyus.UI.Main.RegProgramme.RegProgrammeFragment;
import com.syverex.tiyus.UI.Main.RegProgramme.VideoActivity;
import com.syverex.tiyus.UI.Main.Shopping.PeiXunActivity;
import com.syverex.tiyus.UI.Main.Shopping.ShoppingFragment;
import com.syverex.tiyus.UI.Main.Shopping.ShoppingItemFragment;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video, training and news tabs and the screens their rows open (jobs 18-22). */
@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    @Before
    public void api() {
        // Obtained before each test; every list below is filled from its replies.
        ApiServer.shared();
    }

    private static MainActivity tab(int index) {
        // FRAGMENT_TYPE picks the tab the activity opens on: 0 for the first tab, 2 for video and
        // 3 for training.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.FRAGMENT_TYPE, index)).setup().get();
    }

    /**
     * Extras come in name/value pairs, each value put as a String, so the count must be even. An
     * odd count throws ArrayIndexOutOfBoundsException on the last name.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list (by id) in the fragment that matches, once it holds this many rows. */
    private static RecyclerView list(MainActivity activity, Predicate<Fragment> which, int id, int rows) {
        // A one-element array lets the lambda store the found list, since a captured local must be
        // effectively final.
        RecyclerView[] list = new RecyclerView[1];
        Ui.waitUntil(() -> {
            // The activity's fragments are joined by each one's child fragments, because the class
            // and news pages are children of their tab fragment.
            List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
            for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
                all.addAll(tab.getChildFragmentManager().getFragments());
            }
            for (Fragment f : all) {
                // Fragments without a view are skipped. When several match, the last one in the
                // list wins, and each poll searches again, so a view made later is picked up.
                if (which.test(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(id);
                }
            }
            // The wait ends only at the exact count, so a list that holds fewer or more rows keeps
            // it going; after a load-more, for example, the news list must reach 20.
            return list[0] != null && list[0].getAdapter().getItemCount() == rows;
        });
        return list[0];
    }

    /** The row's tv_title text, scrolling the row into view first. */
    private static String title(RecyclerView list, int position) {
        // Rows off screen have no view holder, so the list scrolls first and then waits for the
        // holder to be laid out.
        list.scrollToPosition(position);
        Ui.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title))
                .getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // Called only to scroll the row into view; the returned title is ignored.
        title(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Job 18: titles but the first; a title loads its category's videos; a video opens the player. */
    @Test
    public void videoTab() throws Exception {
        // Tab index 2 is the video tab, whose fragment is a RegProgrammeFragment.
        MainActivity activity = tab(2);
        Predicate<Fragment> video = f -> f instanceof RegProgrammeFragment;
        RecyclerView titles = list(activity, video, R.id.rv_title, 8);
        assertEquals("足球", title(titles, 0));
        assertEquals("羽毛球", title(titles, 7));
        // Tapping the first title fills rv_content with that category's three videos.
        tap(titles, 0);
        assertEquals("足球入门教学", title(list(activity, video, R.id.rv_content, 3), 0));
        // Two titles tapped in quick succession: the grid shows the last one's videos alone.
        View first = titles.findViewHolderForAdapterPosition(0).itemView;
        title(titles, 1);
        View second = titles.findViewHolderForAdapterPosition(1).itemView;
        first.performClick();
        second.performClick();
        RecyclerView videos = list(activity, video, R.id.rv_content, 3);
        Ui.waitUntil(() -> title(videos, 0).equals("篮球入门教学"));
        // The pause gives a late reply for the first title time to arrive. The grid must still
        // hold exactly the second title's three videos.
        Thread.sleep(300);
        assertEquals("篮球实战教学", title(videos, 2));
        assertEquals(3, videos.getAdapter().getItemCount());

        // Position 1 is the second video; its url, title and jianjie extras are the ones
        // videoPlayer passes to VideoActivity.
        tap(videos, 1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://video.sports.example/v/8.mp4", play.getStringExtra("url"));
        assertEquals("篮球进阶教学", play.getStringExtra("title"));
        assertEquals("篮球进阶动作讲解与练习。", play.getStringExtra("jianjie"));

        // Pulls act on the list's parent layout: true refreshes, false loads more.
        View layout = (View) videos.getParent();
        Ui.pull(layout, videos, true);
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
        // A second of looper time lets the refresh end before the load-more pull starts.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Ui.pull(layout, videos, false);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    /** Job 19: title and description, the player set up with url and title, full screen. */
    @Test
    public void videoPlayer() throws Exception {
        // The extras are given in name/value pairs: url, title and jianjie.
        VideoActivity activity = open(VideoActivity.class, "url", "http://video.sports.example/v/8.mp4",
                "title", "篮球进阶教学", "jianjie", "篮球进阶动作讲解与练习。");
        // tv_jianjie shows the title and the description joined by a newline.
        assertEquals("篮球进阶教学\n篮球进阶动作讲解与练习。",
                ((TextView) activity.findViewById(R.id.tv_jianjie)).getText().toString());
        StandardGSYVideoPlayer player = activity.findViewById(R.id.video_item_player);
        assertEquals("篮球进阶教学", player.getTitleTextView().getText().toString());
        // The url sits in a private field of the player, read by reflection after setAccessible
        // lifts the access check.
        Field url = StandardGSYVideoPlayer.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("http://video.sports.example/v/8.mp4", url.get(player));

        player.getFullscreenButton().performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The full-screen player is added as the last child of the content view, so it is read
        // from there.
        View full = content.getChildAt(content.getChildCount() - 1);
        assertEquals("篮球进阶教学", ((StandardGSYVideoPlayer) full).getTitleTextView().getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // Left after play started but before it completed, the screen stops following the device.
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE));
        // Registering an accelerometer lets starting play attach a sensor listener, whose removal
        // on destroy is checked next.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // This second VideoActivity is built without extras and is used only for the sensor check.
        ActivityController<VideoActivity> left = Robolectric.buildActivity(VideoActivity.class).setup();
        ((StandardGSYVideoPlayer) left.get().findViewById(R.id.video_item_player)).startPlayLogic();
        assertFalse(sensors.getListeners().isEmpty());
        left.pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());
    }

    /** Job 20: ten class tabs, each page lists its class's courses reversed; load-more toasts;
     * refresh reloads once; a course opens PeiXunActivity; a class visited again lists its courses
     * once. */
    @Test
    public void trainingTab() throws Exception {
        // Tab index 3 is the training tab, with a TabLayout of ten classes.
        MainActivity activity = tab(3);
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_titles);
        assertEquals(10, tabs.getTabCount());
        assertEquals("高尔夫球", tabs.getTabAt(1).getText().toString());
        // The first class's page is the ShoppingItemFragment whose int key argument is 0.
        Predicate<Fragment> first = f -> f instanceof ShoppingItemFragment && f.getArguments().getInt("key") == 0;
        RecyclerView courses = list(activity, first, R.id.rv_content2, 3);
        assertEquals("羽毛球少儿班", title(courses, 2));
        // Load more on a class page only toasts; the courses keep their reversed order.
        Ui.pull((View) courses.getParent(), courses, false);
        assertEquals("人家也是有底线的", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals("羽毛球私教课", title(courses, 0));
        Ui.pull((View) courses.getParent(), courses, true);
        // Refresh empties the list at once, and the three rows come back only when the reply is
        // applied.
        assertEquals(0, courses.getAdapter().getItemCount());
        // The reply comes meanwhile, but the list the adapter reads changes only on the main thread.
        Thread.sleep(300);
        assertEquals(0, courses.getAdapter().getItemCount());
        // Waiting for exactly 3 shows that the refresh reloads once instead of appending to the
        // old rows.
        list(activity, first, R.id.rv_content2, 3);
        assertEquals("羽毛球私教课", title(courses, 0));
        assertEquals("羽毛球少儿班", title(courses, 2));

        // Walking every tab up to the tenth moves the pager far enough that page 0 must be made
        // again later.
        for (int i = 1; i < 10; i++) {
            tabs.getTabAt(i).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The tenth class, key 9, lists five courses.
        RecyclerView other = list(activity, f -> f instanceof ShoppingItemFragment
                && f.getArguments().getInt("key") == 9, R.id.rv_content2, 5);
        assertEquals("跳绳培训班", title(other, 4));
        // Row 0 of this class must pass name, money, address and date extras; these are the same
        // values course() gives PeiXunActivity.
        tap(other, 0);
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeiXunActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("攀岩培训班", course.getStringExtra("name"));
        assertEquals("880", course.getStringExtra("money"));
        assertEquals("星河体育馆5号场", course.getStringExtra("address"));
        assertEquals("18课时", course.getStringExtra("date"));

        // Back on the first class, whose view the pager dropped, its courses are listed once.
        tabs.getTabAt(0).select();
        courses = list(activity, first, R.id.rv_content2, 3);
        assertEquals("羽毛球私教课", title(courses, 0));
        assertEquals("羽毛球少儿班", title(courses, 2));
        tap(courses, 2);
        // After the page is made again, a tap still starts PeiXunActivity with that row's name.
        assertEquals("羽毛球少儿班", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));

        // An error reply to a refresh is told as a failure.
        RecyclerView shown = courses;
        // The copy into shown exists because courses was reassigned and can't be captured by the
        // lambda. Inside withServerError the refresh gets a 500, whose exception text must become
        // the toast.
        Ui.withServerError(() -> {
            Ui.pull((View) shown.getParent(), shown, true);
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** A training or news screen made again in the same activity shows its own pages. */
    @Test
    public void screensMadeAgainShowTheirOwnPages() {
        // The training tab is opened and its first page loaded before the extra screens are added
        // over it.
        MainActivity activity = tab(3);
        FragmentManager fm = activity.getSupportFragmentManager();
        list(activity, f -> f instanceof ShoppingItemFragment && f.getArguments().getInt("key") == 0,
                R.id.rv_content2, 3);
        // PublicationFragment appears twice, so an instance made after an earlier one was removed
        // is checked too.
        for (Fragment again : new Fragment[]{new ShoppingFragment(), new PublicationFragment(),
                new PublicationFragment()}) {
            fm.beginTransaction().add(R.id.fl_frame, again).commitNow();
            // The list is looked up in this instance's own view, so it must belong to the screen
            // just added.
            Ui.waitUntil(() -> again.getView().findViewById(R.id.rv_content2) != null);
            fm.beginTransaction().remove(again).commitNow();
        }
    }

    /** Replies that come after the video, training and news screens left their activity are dropped. */
    @Test
    public void repliesAfterTheScreensLeftAreDropped() throws Exception {
        // A one-element array records any exception that reaches the default handler from a thread
        // without a handler of its own.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // PrivacyActivity only hosts the three fragments added below.
            ActivityController<PrivacyActivity> host = Robolectric.buildActivity(PrivacyActivity.class).setup();
            RegProgrammeFragment video = new RegProgrammeFragment();
            // The stand-in answers under its own lock; while it is held, no reply comes.
            synchronized (ApiServer.shared()) {
                host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, video)
                        .add(android.R.id.content, new ShoppingFragment())
                        .add(android.R.id.content, new PublicationFragment()).commitNow();
                // A second of looper time lets the fragments send their first requests, which stay
                // unanswered while the lock is held.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                ((RecyclerView) video.getView().findViewById(R.id.rv_title)).findViewHolderForAdapterPosition(0)
                        .itemView.performClick();
                // The host is destroyed while the lock is still held, so every reply arrives after
                // the screens have left.
                host.pause().stop().destroy();
            }
            // Half a second gives the late replies time to be handled; anything they throw lands
            // in crash[0].
            Thread.sleep(500);
            assertEquals(null, crash[0]);
        } finally {
            // The previous handler is put back even when the test fails, so later tests report
            // crashes as usual.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** Job 21: the course's fields and HTML; "预定" shows loading, then toasts and closes after 2 s. */
    @Test
    public void course() {
        // The four extras match the first course that trainingTab's tap on the tenth class starts.
        PeiXunActivity activity = open(PeiXunActivity.class, "name", "攀岩培训班", "money", "880",
                "address", "星河体育馆5号场", "date", "18课时");
        assertEquals("攀岩培训班", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The price follows ￥ and a space, and the place and date follow their labels.
        assertEquals("￥ 880", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("培训地点：星河体育馆5号场", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("截至时间：18课时", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        WebView web = activity.findViewById(R.id.webView);
        // The WebView is filled through loadDataWithBaseURL, and only one phrase of the HTML is
        // checked.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("星河运动羽毛球培训火热招生中"));

        activity.findViewById(R.id.tv_send).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // At 1999 ms, one short of two seconds, the screen must still be open. The next
        // millisecond brings the 预定成功 toast and finishes it.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals("预定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Job 22: PublicationFragment hosted in MainActivity's container: four titled pages list the
     * feed; a row opens DetailsActivity; load-more appends the feed again, refresh shows it once. */
    @Test
    public void newsTabs() {
        MainActivity activity = tab(0);
        FragmentManager fm = activity.getSupportFragmentManager();
        // The first fragment is hidden and a PublicationFragment is added to fl_frame, so the news
        // screen is hosted here without a tab index.
        fm.beginTransaction().hide(fm.getFragments().get(0)).add(R.id.fl_frame, new PublicationFragment()).commitNow();
        // Idling the main looper lets the tabs be set up before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_title);
        assertEquals(4, tabs.getTabCount());
        assertEquals("体育考试", tabs.getTabAt(0).getText().toString());
        assertEquals("安全健康", tabs.getTabAt(3).getText().toString());
        // News pages carry their key as a String, so the first page is "1" and the fourth "4".
        Predicate<Fragment> first = f -> f instanceof PubFragment && "1".equals(f.getArguments().getString("key"));
        RecyclerView news = list(activity, first, R.id.rv_content2, 10);
        assertEquals("冬季运动安全提示", title(news, 9));
        tap(news, 0);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://news.sports.example/news/1.html", article.getStringExtra("url"));
        assertEquals("全民健身月启动", article.getStringExtra("title"));

        Ui.pull((View) news.getParent(), news, false);
        // Load more appends the same ten items again, so the count reaches 20 and row 10 repeats
        // row 0's title.
        assertEquals("全民健身月启动", title(list(activity, first, R.id.rv_content2, 20), 10));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Ui.pull((View) news.getParent(), news, true);
        // After a second of looper time, refresh brings the list back to exactly ten, with the
        // first title on top.
        assertEquals("全民健身月启动", title(list(activity, first, R.id.rv_content2, 10), 0));

        tabs.getTabAt(3).select();
        assertEquals("校园足球联赛开赛", title(list(activity, f -> f instanceof PubFragment
                && "4".equals(f.getArguments().getString("key")), R.id.rv_content2, 10), 1));
    }
}
