/*
 * Drives the camp list, camp detail and identity form screens under Robolectric against the shared
 * stub API. Each test checks what its screen shows and which activity or dialog it opens. Every
 * test starts its screen through start, which runs the full setup lifecycle, then polls with
 * Ui.waitUntil until the answers have filled the views. The list helpers row and text scroll a
 * RecyclerView to a position and idle the main looper, so a view holder exists before it is read.
 * picker and centre do the same for the wheel-style dialogs, and confirm presses the dialog's
 * confirm button.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-7: the camps list and its pickers, a camp's detail, the identity form. */
@RunWith(RobolectricTestRunner.class)
public class CampsTest {

    /**
     * Obtains the shared ApiServer once for the class, before any test starts a screen.
     */
    @BeforeClass
    public static void startApi() {
        ApiServer.shared();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out when it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * An explicit intent aimed at the given class inside the test application; callers add extras
     * to it.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Page 1 holds 10 camps and a pull up appends 5 more. A pull down must bring back page 1
     * alone, and the later pull up must fetch page 2 again, which shows the refresh reset the
     * paging instead of leaving it past page 2.
     */
    @Test
    public void campsPageOneLoadMoreRefreshAndTap() {
        XiaLingYingActivity activity = start(XiaLingYingActivity.class, intent(XiaLingYingActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("北京足球夏令营", text(list, 0, R.id.tv_title));

        Ui.pull(activity.findViewById(R.id.srf_content), list, false);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("广东户外综合营", text(list, 10, R.id.tv_title));

        Ui.pull(activity.findViewById(R.id.srf_content), list, true);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Idles two more seconds after the count reaches 10, so a late answer that would append to
        // or replace the refreshed page has time to land before the count and titles are checked
        // again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("北京足球夏令营", text(list, 0, R.id.tv_title));
        assertEquals("上海羽毛球集训营", text(list, 9, R.id.tv_title));
        Ui.pull(activity.findViewById(R.id.srf_content), list, false);    // page 2 again
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("广东户外综合营", text(list, 10, R.id.tv_title));

        // Row 0 is camp 1, so the started DetailsActivity carries a URL with activity_id=1 and
        // uid=0.
        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.campapi.example/index.php?m=m&c=index&a=activity_detail&uid=0&activity_id=1&medo_source=1",
                next.getStringExtra("url"));
        row(list, 4).performClick();    // camp 5 has no activity_status
        // A null next intent means the tap on that row started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The row centred in a picker at adapter position i stands for source.get(i - 1). */
    @Test
    public void pickersReloadTheListForTheCentredRow() {
        XiaLingYingActivity activity = start(XiaLingYingActivity.class, intent(XiaLingYingActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_content);
        TextView region = activity.findViewById(R.id.tv_address);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Here 8 adapter rows are 6 loaded choices plus the two blank rows. An unscrolled picker
        // centres position 1, which maps to source.get(0).
        confirm(picker(activity, R.id.ll_1, 8));    // not scrolled: the first province
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("北京", region.getText().toString());
        assertEquals("北京网球冬令营", text(list, 1, R.id.tv_title));
        // With the province filter applied, the test waits for the loading dialog to close. It
        // then checks the list kept its 3 rows instead of being emptied by the empty page.
        Ui.pull(activity.findViewById(R.id.srf_content), list, false);    // page 2 of the pick is empty
        Dialog loading = ShadowDialog.getLatestDialog();
        Ui.waitUntil(() -> !loading.isShowing());
        assertEquals(3, list.getAdapter().getItemCount());

        RecyclerView rows = picker(activity, R.id.ll_1, 8);
        // Centring position 3 picks source.get(2), the third province.
        assertEquals("河北", centre(rows, 3));
        confirm(rows);
        assertEquals("河北", region.getText().toString());
        // The count alone is not enough here, because the 北京 pick also gave 3 rows. Checking row
        // 0's address waits for the new answer to replace the old list.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 3 && "河北".equals(text(list, 0, R.id.tv_address)));
        assertEquals("河北羽毛球集训营", text(list, 1, R.id.tv_title));

        rows = picker(activity, R.id.ll_2, 8);
        // In the category picker, position 4 stands for source.get(3). After confirming, the list
        // holds the two tennis camps.
        assertEquals("网球", centre(rows, 4));
        confirm(rows);
        assertEquals("网球", ((TextView) activity.findViewById(R.id.tv_classify)).getText().toString());
        Ui.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("北京网球冬令营", text(list, 0, R.id.tv_title));
        assertEquals("天津网球冬令营", text(list, 1, R.id.tv_title));
    }

    /**
     * Camp 3's detail must show its plan's first day with no literal <p>, so the HTML was rendered
     * rather than shown as markup. tv_send then asks for identity, and the dialog's positive
     * button opens ShenFenActivity and closes the dialog.
     */
    @Test
    public void campDetailShowsFieldsAndAsksForIdentity() {
        XiaLyInfoActivity activity = start(XiaLyInfoActivity.class, intent(XiaLyInfoActivity.class).putExtra("id", 3));
        TextView name = activity.findViewById(R.id.tv_name);
        Ui.waitUntil(() -> "河北篮球夏令营".equals(name.getText().toString()));
        assertEquals("课程天数：9天", ((TextView) activity.findViewById(R.id.tv_tianshu)).getText().toString());
        assertEquals("活动营地：河北训练基地", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        String plan = ((TextView) activity.findViewById(R.id.tv_context1)).getText().toString();
        assertTrue(plan, plan.contains("第1天：开营与篮球基础") && !plan.contains("<p>"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_context2)).getText().toString().contains("包食宿、保险与训练服。"));

        activity.findViewById(R.id.tv_send).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先添加身份验证", ((TextView) ask.findViewById(R.id.tv_msg)).getText().toString());
        ask.findViewById(R.id.tv_positive).performClick();
        assertEquals(ShenFenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(ask.isShowing());
    }

    /**
     * A server error is toasted and ends the loading; with no provinces loaded, the region
     * picker's confirm just closes it.
     */
    @Test
    public void campScreensToastAServerError() {
        Ui.withServerError(() -> {
            start(XiaLyInfoActivity.class, intent(XiaLyInfoActivity.class).putExtra("id", 3));
            Dialog detailLoading = ShadowDialog.getLatestDialog();
            Ui.waitUntil(() -> !detailLoading.isShowing());
            // The toast text is the exception's toString, an IOException carrying the HTTP status.
            assertEquals("java.io.IOException: HTTP 500", ShadowToast.getTextOfLatestToast());

            XiaLingYingActivity camps = start(XiaLingYingActivity.class, intent(XiaLingYingActivity.class));
            Dialog listLoading = ShadowDialog.getLatestDialog();
            // shownToastCount counts every toast shown in this test, the detail screen's one
            // included. Waiting for 4 keeps later toasts from arriving after the assertions.
            Ui.waitUntil(() -> !listLoading.isShowing() && ShadowToast.shownToastCount() == 4);
            camps.findViewById(R.id.ll_1).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            picker.findViewById(R.id.tv_confirm).performClick();
            assertFalse(picker.isShowing());
            // The region label keeps its default text because no province was loaded to pick.
            assertEquals("地区选择", ((TextView) camps.findViewById(R.id.tv_address)).getText().toString());
        });
    }

    /** Both fields are needed; a filled form is confirmed and the screen closes. */
    @Test
    public void identityFormRefusesEmptyFieldsAndClosesWhenFilled() {
        ShenFenActivity activity = start(ShenFenActivity.class, intent(ShenFenActivity.class));
        View submit = activity.findViewById(R.id.tv_submit);
        // The first submit has both fields empty, the second only the name. Each must toast and
        // open no dialog, hence 2 toasts and a null latest dialog.
        submit.performClick();
        ((EditText) activity.findViewById(R.id.ed_name)).setText("张小明");
        submit.performClick();
        // Idling lets anything the taps posted run before the toasts are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.ed_id_card)).setText("110101201001011234");
        // With both fields filled the success dialog appears. The screen stays open until the
        // dialog's positive button finishes it.
        submit.performClick();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(activity.isFinishing());
        done.findViewById(R.id.tv_positive).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Opens the picker until its rows hold the loaded choices (plus the two blank rows). */
    private static RecyclerView picker(Activity activity, int id, int rows) {
        // A one-element array lets the lambda hand the list out, since a local captured by a
        // lambda must be effectively final.
        RecyclerView[] found = new RecyclerView[1];
        Ui.waitUntil(() -> {
            // Each attempt clicks the trigger again, opening a fresh dialog. If the choices have
            // not loaded, the row count is short and that dialog is dismissed before the next
            // attempt, so only the dialog with the full list stays open.
            activity.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog.findViewById(R.id.rv_state);
            if (found[0].getAdapter().getItemCount() == rows) {
                return true;
            }
            dialog.dismiss();
            return false;
        });
        // Idles once more so the returned list has laid out its rows before centre or confirm
        // reads them.
        ShadowLooper.idleMainLooper();
        return found[0];
    }

    /** Scrolls the picker until adapter row i is centred and returns the text that row shows. */
    private static String centre(RecyclerView rows, int i) {
        // Smooth scrolling is animated, so the looper is advanced 50 ms at a time until the list
        // reports it has stopped.
        rows.smoothScrollToPosition(i);
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        } while (rows.getScrollState() != RecyclerView.SCROLL_STATE_IDLE);
        View row = rows.getLayoutManager().findViewByPosition(i);
        // height minus top minus bottom near 0 means the row's midpoint, (top + bottom) / 2, sits
        // at half the list height. For example, height 300, top 125 and bottom 175 give 0, and the
        // 2-pixel slack allows for rounding. The item view itself is the TextView.
        assertTrue(Math.abs(rows.getHeight() - row.getTop() - row.getBottom()) <= 2);
        return ((TextView) row).getText().toString();
    }

    /**
     * The confirm button is looked up in the picker list's parent, the dialog layout that holds
     * both.
     */
    private static void confirm(RecyclerView rows) {
        ((View) rows.getParent()).findViewById(R.id.tv_confirm).performClick();
    }

    private static View row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns null for an unbound row. Scrolling there and
        // idling binds it, so the itemView access does not throw.
        list.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(RecyclerView list, int i, int id) {
        // Reads the text of one child view of that row.
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }
}
