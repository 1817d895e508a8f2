/*
 * Checks the list screen that shows venues or schools depending on its index extra, and the
 * booking screen that either kind of row opens. The venue list shows 20 rows per page, changed by
 * pulls on its refresh layout. A tap passes the row's id to YuYueActivity. The static helpers are
 * shared with SignUpScreensTest: start builds the full intent from bare extras, and row waits
 * until a row is bound before returning its view.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.Publication.YuYueActivity;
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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 11: the venue and school lists and the booking screen they lead to. */
@RunWith(RobolectricTestRunner.class)
public class VenuesTest {

    /**
     * Obtains the shared ApiServer once for the class, before any screen is started.
     */
    @BeforeClass
    public static void server() {
        ApiServer.shared();
    }

    @Test
    public void venueListPagesAndOpensBooking() {
        // index "1" selects venues, and the title extra is shown in tv_title.
        Activity a = start(ChangDiActivity.class, new Intent().putExtra("title", "场馆").putExtra("index", "1"));
        RecyclerView rv = a.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 20);
        assertEquals("场馆", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // Row 1 is the second venue, so its tap passes id "1002".
        assertTrue(Ui.texts(row(rv, 1)).contains("和平区羽毛球馆2号"));

        row(rv, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YuYueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("id"));

        // Pulling up at the list's end adds page 2 (venues 21-25) below page 1; pulling down
        // loads page 1 alone, and the next pull up adds page 2 again.
        View layout = a.findViewById(R.id.refreshLayout);
        Ui.pull(layout, rv, false);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 25);
        assertTrue(Ui.texts(row(rv, 20)).contains("滨海新区足球场21号"));
        // Rows of page 1 keep their positions after page 2 is appended below them.
        assertTrue(Ui.texts(row(rv, 1)).contains("和平区羽毛球馆2号"));
        Ui.pull(layout, rv, true);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 20);
        Ui.pull(layout, rv, false);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 25);
        assertTrue(Ui.texts(row(rv, 20)).contains("滨海新区足球场21号"));
    }

    /** A server error is toasted as a failure, and the list stays empty. */
    @Test
    public void venueListToastsAServerError() {
        Ui.withServerError(() -> {
            Activity a = start(ChangDiActivity.class, new Intent().putExtra("title", "场馆").putExtra("index", "1"));
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
            // With the request failing, the adapter is left with no rows.
            assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        });
    }

    @Test
    public void schoolListOpensBookingWithTheSchool() {
        // index "2" selects schools; row 2 is the third school, whose tap passes id "2003".
        Activity a = start(ChangDiActivity.class, new Intent().putExtra("title", "学校").putExtra("index", "2"));
        RecyclerView rv = a.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(Ui.texts(row(rv, 2)).contains("实验中学"));

        row(rv, 2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YuYueActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2003", next.getStringExtra("id"));
    }

    @Test
    public void bookingShowsTheVenueAndIsConfirmed() {
        Activity a = start(YuYueActivity.class, new Intent().putExtra("id", "1002"));
        TextView name = a.findViewById(R.id.tv_name);
        RecyclerView dates = a.findViewById(R.id.rv_date);
        // Waits for both the venue answer and the date list, since either may fill first.
        Ui.waitUntil(() -> name.length() > 0 && dates.getAdapter().getItemCount() > 0);
        assertEquals("和平区羽毛球馆2号", name.getText().toString());
        assertEquals("地址：和平区体育路2号", text(a, R.id.tv_address));
        assertEquals("开放时间：08:00-12:00  14:00-21:00", text(a, R.id.tv_time));
        assertEquals("场地干净明亮，设施齐全，可预约包场。", text(a, R.id.tv_context));
        assertEquals(7, dates.getAdapter().getItemCount());
        // The date strip holds 7 days and row 0 shows today's month and day, so the strip starts
        // at the current day. The expected text is read from the JVM clock when the check runs.
        assertTrue(Ui.texts(row(dates, 0)).contains(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"))));

        // Booking needs no form here: one tap shows the success dialog, and its button finishes
        // the screen.
        a.findViewById(R.id.tv_yu_yue).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("提交成功", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertTrue(a.isFinishing());
    }

    static Activity start(Class<? extends Activity> screen, Intent extras) {
        // putExtras copies the given intent's extras into a new intent aimed at screen, so callers
        // pass a bare new Intent() holding only extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The item view of the list's row, laid out if the list has not drawn it yet. */
    static View row(RecyclerView rv, int position) {
        // Waits until the adapter has the position first, because scrolling to a row it does not
        // hold yet would bind nothing.
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() > position);
        // A row already bound is returned without scrolling, so reading it does not move the list.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.scrollToPosition(position);
            Ui.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
