/*
 * Robolectric tests for MainActivity's bottom tab bar. Five parallel arrays hold, for each tab
 * index 0 to 4, the fragment class, the label and icon view ids, and the selected and unselected
 * icon drawables. assertTab walks all five tabs to check that only the asked tab is shown in
 * fl_frame and styled as selected, and it also checks the status-bar flag and spacer. Tests reach
 * a tab by the launch intent, the FRAGMENT_TYPE extra, taps on tab views, recreation, or a back
 * key press.
 */
package com.syverex.tiyus.UI.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.Home.HomeFragment;
import com.syverex.tiyus.UI.Main.Member.MemberFragment;
import com.syverex.tiyus.UI.Main.Publication.RegProgramme2Fragment;
import com.syverex.tiyus.UI.Main.RegProgramme.RegProgrammeFragment;
import com.syverex.tiyus.UI.Main.Shopping.ShoppingFragment;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i of every array belongs to the same tab, so a new tab needs an entry at the same
     * position in all five.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, RegProgramme2Fragment.class,
            RegProgrammeFragment.class, ShoppingFragment.class, MemberFragment.class};
    private static final int[] LABELS = {R.id.tv_home, R.id.tv_reservation, R.id.tv_reg_programme,
            R.id.tv_shopping, R.id.tv_member};
    private static final int[] ICONS = {R.id.iv_home, R.id.iv_reservation, R.id.iv_reg_programme,
            R.id.iv_shopping, R.id.iv_member};
    /**
     * The selected-tab drawables, matched against the resource id each icon was created from.
     */
    private static final int[] ON = {R.drawable.ic_home, R.drawable.ic_re_mai, R.drawable.ic_bushu_coloa,
            R.drawable.ic_kandian_coloa, R.drawable.ic_my_mumber};
    private static final int[] OFF = {R.drawable.ic_home_gray, R.drawable.ic_re_mai_bf, R.drawable.ic_bushu_bf,
            R.drawable.ic_kandian, R.drawable.ic_my_mumber_bf};

    @BeforeClass
    public static void api() {
        ApiServer.shared();
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper lets work posted during setup finish before the tab is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The tab fragment shown in fl_frame (the others are hidden). */
    private static Fragment shown(MainActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only visible fragments in fl_frame count. A second one fails the assertion, so null
            // means none is visible.
            if (f.getId() == R.id.fl_frame && !f.isHidden()) {
                assertEquals("one tab shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    /** Asserts that tab i is the one shown and the only one coloured. */
    private static void assertTab(MainActivity activity, int i) {
        // isInstance is false for null, so a missing tab fails here too.
        assertTrue(TABS[i].isInstance(shown(activity)));
        Context ctx = activity;
        for (int t = 0; t < 5; t++) {
            TextView label = activity.findViewById(LABELS[t]);
            ImageView icon = activity.findViewById(ICONS[t]);
            int colour = ctx.getColor(t == i ? R.color.colorAccent : R.color.color_bf);
            // The selected label is 11sp and the others 10sp, converted to pixels; at a scale of
            // 2, for example, they are 22 and 20 pixels, compared within 0.01.
            float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, t == i ? 11 : 10,
                    ctx.getResources().getDisplayMetrics());
            assertEquals("label colour of tab " + t, colour, label.getCurrentTextColor());
            assertEquals("label size of tab " + t, size, label.getTextSize(), 0.01f);
            assertEquals("icon of tab " + t, t == i ? ON[t] : OFF[t],
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The light status-bar flag is set on the member tab, index 4, and on no other.
        assertEquals(i == 4, (flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // The status-bar spacer shows, as tall as the status bar and in bg_star_end, only on the
        // video and training tabs.
        View bar = activity.findViewById(R.id.v_status_bar);
        assertEquals(i == 2 || i == 3 ? View.VISIBLE : View.GONE, bar.getVisibility());
        if (i == 2 || i == 3) {
            assertEquals(R.drawable.bg_star_end, shadowOf(bar.getBackground()).getCreatedFromResId());
            // The spacer height must equal the platform's status_bar_height dimension, looked up
            // by name in the android package.
            assertEquals(ctx.getResources().getDimensionPixelSize(ctx.getResources().getIdentifier(
                    "status_bar_height", "dimen", "android")), bar.getLayoutParams().height);
        }
    }

    /** Job 1: the launcher intent opens the home tab; the "fragment" extra picks another one. */
    @Test
    public void launchOpensHomeOrTheAskedTab() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The package's launcher intent must point at MainActivity and, with no extra, open tab 0.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTab(start(launch), 0);
        assertTab(start(new Intent(ctx, MainActivity.class).putExtra(MainActivity.FRAGMENT_TYPE, 3)), 3);
    }

    /** Tab mapping: each tab view shows its index's fragment; the centre icon leads to tab 2. */
    @Test
    public void eachTabViewShowsItsFragment() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Each pair is a view id and the tab it must show. cl_qrcode and the centre icon
        // iv_reg_programme both lead to tab 2, and the order makes each switch start from a
        // different tab.
        int[][] taps = {{R.id.cl_member, 4}, {R.id.cl_reservation, 1}, {R.id.cl_shopping, 3},
                {R.id.cl_qrcode, 2}, {R.id.cl_home, 0}, {R.id.iv_reg_programme, 2}};
        for (int[] tap : taps) {
            activity.findViewById(tap[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(activity, tap[1]);
        }
    }

    /** Made again from saved state (rotation), the screen holds each tab once and shows the asked one. */
    @Test
    public void recreatedScreenHoldsEachTabOnce() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.FRAGMENT_TYPE, 3)).setup();
        // recreate goes through saved state, and the count of exactly five fl_frame fragments
        // shows the restored tabs are not added again.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            tabs += f.getId() == R.id.fl_frame ? 1 : 0;
        }
        assertEquals(5, tabs);
        assertTab(screen.get(), 3);
    }

    /** Back does not finish the screen: it marks imgs and sends a HOME intent. */
    @Test
    public void backSendsTheAppHome() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A single ACTION_DOWN is sent, with no ACTION_UP.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // imgs is read with a default of false, so true shows the key press wrote it.
        assertTrue(activity.getSharedPreferences("tiyus", Context.MODE_PRIVATE).getBoolean("imgs", false));
        assertFalse(activity.isFinishing());
    }
}
