/*
 * Robolectric tests for two list screens, QingSnActivity and SaiShiActivity, whose data comes from
 * the shared ApiServer. Each test builds its activity through full setup and polls with
 * Ui.waitUntil until rows arrive. It then checks the first page of ten and a row's texts, the
 * intent a tapped row starts, the toast a pull gives when nothing more comes, and how an error
 * reply is shown.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.RegProgramme.SaiShiActivity;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: the youth registrations and the youth events. */
@RunWith(RobolectricTestRunner.class)
public class YouthTest {

    @BeforeClass
    public static void startApi() {
        // Called once before any test; the rows, toasts and error checked below all come from its
        // replies.
        ApiServer.shared();
    }

    @Test
    public void youthListShowsTheFirstPage() {
        QingSnActivity activity = Robolectric.buildActivity(QingSnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QingSnActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The rows arrive after setup returns, so the count is polled; reading it at once would
        // see an empty list.
        Ui.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("青少年体育考级", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("张小明", "项目：足球", "考点：北京考点", "考试时间：2024-06-10"),
                Ui.texts(list.findViewHolderForAdapterPosition(0).itemView));
    }

    @Test
    public void eventsFirstTenTapAndNoMore() {
        SaiShiActivity activity = Robolectric.buildActivity(SaiShiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaiShiActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());

        // Position 2 is the third row, and its detail page URL carries event_id=3.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.medosport.cn/index.php?m=m&c=event&a=detail&event_id=3", next.getStringExtra("url"));

        // A pull with false asks for the next page; the list stays at ten rows, and row 9 keeps
        // its title afterwards.
        Ui.pull(activity.findViewById(R.id.srf_content), list, false);
        Ui.waitUntil(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        Ui.waitUntil(() -> list.findViewHolderForAdapterPosition(9) != null);
        assertEquals("中学生排球联赛", ((TextView) list.findViewHolderForAdapterPosition(9).itemView
                .findViewById(R.id.tv_title)).getText().toString());
    }

    /** An error reply to the events' request is told as a failure and ends the loading. */
    @Test
    public void eventsErrorReplyEndsLoading() {
        // Inside withServerError the reply is an HTTP 500, and its exception text must become the
        // toast before the dialog is checked as dismissed.
        Ui.withServerError(() -> {
            Robolectric.buildActivity(SaiShiActivity.class).setup();
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }
}
