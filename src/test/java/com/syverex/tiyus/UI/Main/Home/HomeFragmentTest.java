/*
 * Runs MainActivity with its home tab against the shared stub API and checks the banner, the news
 * list and the course grid. It also checks the screens and tabs that taps lead to, and that
 * answers arriving after the activity is gone cause no crash. start builds a fresh activity for
 * each test and waits for the banner's pager adapter and the lists' rows. next and assertDetails
 * read the intent a tap started, and shownTab finds the fragment visible in the main frame.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syverex.tiyus.R;
import com.syverex.tiyus.Ui;
import com.syverex.tiyus.UI.Main.MainActivity;
import com.syverex.tiyus.UI.Main.Publication.RegProgramme2Fragment;
import com.syverex.tiyus.UI.Main.RegProgramme.SaiShiActivity;
import com.syverex.tiyus.UI.Main.Shopping.PeiXunActivity;
import com.syverex.tiyus.UI.Main.Shopping.ShoppingFragment;
import com.youth.banner.Banner;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Set by start before each test; banner, top and down are views of this activity.
     */
    private MainActivity activity;
    private Banner banner;
    private RecyclerView top, down;

    @Before
    public void start() {
        ApiServer.shared();
        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        banner = activity.findViewById(R.id.banner);
        top = activity.findViewById(R.id.rv_top);
        down = activity.findViewById(R.id.rv_down);
        // Waiting for grid row 3 means all four courses are bound before they are read by
        // position. The pager adapter check means pager() has something to read.
        Ui.waitUntil(() -> top.findViewHolderForAdapterPosition(0) != null
                && down.findViewHolderForAdapterPosition(3) != null && pager().getAdapter() != null);
    }

    private ViewPager pager() {
        // The banner's first child is cast to ViewPager; the cast throws if the banner puts
        // another view first.
        return (ViewPager) banner.getChildAt(0);
    }

    private Intent next() {
        // Each call takes the next started intent off the shadow's queue, so a given start is
        // returned only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A details intent carries the page URL and title as extras.
     */
    private void assertDetails(Intent intent, String url, String title) {
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /** Job 2: banner = feed items 1-3, list = the rest, grid = four "其他" courses reversed. */
    @Test
    public void showsFeedAndCoursesAndOpensThem() {
        // The 3 banner pages are feed items 1 to 3.
        assertEquals(3, pager().getAdapter().getCount());
        assertTrue(Ui.texts(banner).contains("全民健身月启动"));
        pager().setCurrentItem(1, false);
        // Even without smooth scrolling, the main looper must be idled before the new page is laid
        // out and its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Ui.texts(banner).contains("校园足球联赛开赛"));
        View slide = null;
        for (int i = 0; i < pager().getChildCount(); i++) {
            // ViewPager lays page n out at left n × width, so page 1 is the child whose left
            // equals the pager width. Its click opens feed item 2.
            if (pager().getChildAt(i).getLeft() == pager().getWidth()) {
                slide = pager().getChildAt(i);
            }
        }
        slide.performClick();
        assertDetails(next(), "http://news.sports.example/news/2.html", "校园足球联赛开赛");

        // The list holds the remaining 7 feed items, so its row 0 is feed item 4, whose URL ends
        // in news/4.html.
        assertEquals(7, top.getAdapter().getItemCount());
        assertEquals("篮球训练营招生", Ui.texts(top.findViewHolderForAdapterPosition(0).itemView).get(0));
        top.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertDetails(next(), "http://news.sports.example/news/4.html", "篮球训练营招生");

        assertEquals(4, down.getAdapter().getItemCount());
        String[] names = new String[4];
        for (int i = 0; i < 4; i++) {
            names[i] = Ui.texts(down.findViewHolderForAdapterPosition(i).itemView).get(0);
        }
        assertEquals(Arrays.asList("体适能培训班", "武术培训班", "轮滑培训班", "跳绳培训班"), Arrays.asList(names));
        // A course tap starts PeiXunActivity with the course's name, picture, price, address and
        // lesson count as string extras.
        down.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent course = next();
        assertEquals(PeiXunActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("体适能培训班", course.getStringExtra("name"));
        assertEquals("http://img.sports.example/placeholder.png", course.getStringExtra("pic"));
        assertEquals("680", course.getStringExtra("money"));
        assertEquals("星河体育馆4号场", course.getStringExtra("address"));
        assertEquals("16课时", course.getStringExtra("date"));
    }

    /** The shortcut row opens its screens; "培训" and the two "更多" links switch tabs. */
    @Test
    public void shortcutsOpenScreensAndTabs() {
        // Each pair is a shortcut view id and the activity its tap must start.
        Object[][] screens = {{R.id.ll_1, XiaLingYingActivity.class}, {R.id.ll_2, QingSnActivity.class},
                {R.id.ll_3, SaiShiActivity.class}};
        for (Object[] s : screens) {
            activity.findViewById((Integer) s[0]).performClick();
            assertEquals(((Class<?>) s[1]).getName(), next().getComponent().getClassName());
        }
        // These taps start no activity; they change the visible fragment in fl_frame. Idling lets
        // the fragment transaction run before shownTab checks it.
        Object[][] tabs = {{R.id.ll_4, ShoppingFragment.class}, {R.id.ll_gd_1, RegProgramme2Fragment.class},
                {R.id.ll_gd_2, ShoppingFragment.class}};
        for (Object[] t : tabs) {
            activity.findViewById((Integer) t[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(((Class<?>) t[1]).isInstance(shownTab()));
        }
    }

    /** Answers that arrive after the home tab has left its activity are dropped, not a crash. */
    @Test
    public void answersAfterLeavingAreDropped() {
        // Uncaught exceptions on any thread reach the default handler. It is swapped for one that
        // records them, and the finally block restores the old one.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        CountDownLatch gate = new CountDownLatch(1);
        try {
            // Every request is answered with empty res and data lists. The activity is taken
            // through its whole lifecycle to destroy before the latch is released. The one-second
            // sleep then leaves time for late answers to be handled while crashes are still
            // recorded.
            Ui.withServer(200, "{\"res\":[],\"data\":[]}", gate, () -> {
                Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
                gate.countDown();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    /**
     * Several fragments can sit in fl_frame, so hidden ones are skipped. The first visible one is
     * returned, or null when none is.
     */
    private Object shownTab() {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_frame && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
