/*
 * Runs the article screens against ApiServer: InfoActivity with id 5 for the article and its
 * comments, InfosZiXUnActivity for the article list, and ChangJiaInfoActivity for one category.
 * Each test starts a screen through VenuesTest's helpers and waits with Ui.waitUntil for the list
 * to fill. It checks the shown texts, then taps a row and checks which activity the started intent
 * names.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Main.Publication.ChangJiaInfoActivity;
import com.syverex.tiyus.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.syverex.tiyus.UI.Main.Home.VenuesTest.row;
import static com.syverex.tiyus.UI.Main.Home.VenuesTest.start;
import static com.syverex.tiyus.UI.Main.Home.VenuesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 14, 15 and 16: the article with comments, the article list and the category list. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @BeforeClass
    public static void server() {
        ApiServer.shared();
    }

    @Test
    public void articleShowsContentAndStoresAComment() {
        Activity a = start(InfoActivity.class, new Intent().putExtra("id", 5));
        RecyclerView comments = a.findViewById(R.id.rv_item);
        // The article's two comments must arrive before the text checks run.
        Ui.waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("跳绳减脂方法", text(a, R.id.tv_title));
        String content = text(a, R.id.tv_context);
        assertTrue(content, content.contains("跳绳减脂方法：循序渐进，坚持锻炼。"));
        // The content must show as rendered text, so no raw paragraph tag may remain.
        assertFalse(content, content.contains("<p>"));
        assertTrue(Ui.texts(row(comments, 0)).containsAll(Arrays.asList("跑者5", "很实用，收藏了。")));

        EditText box = a.findViewById(R.id.ed_name);
        box.setText("动作讲得很清楚");
        a.findViewById(R.id.iv_send).performClick();
        // This is checked right after the tap, before waiting for the reply, so the box is cleared
        // at once.
        assertEquals("", box.getText().toString());
        Ui.waitUntil(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.texts(row(comments, 2)).containsAll(Arrays.asList("用户11", "动作讲得很清楚")));

        // A comment row opens the article list, not another article.
        row(comments, 0).performClick();
        assertEquals(InfosZiXUnActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A server error is toasted: for the article, and for a comment, which is not reported sent. */
    @Test
    public void articleToastsAServerError() {
        Activity a = start(InfoActivity.class, new Intent().putExtra("id", 5));
        RecyclerView comments = a.findViewById(R.id.rv_item);
        Ui.waitUntil(() -> comments.getAdapter().getItemCount() == 2);
        Ui.withServerError(() -> {
            ((EditText) a.findViewById(R.id.ed_name)).setText("动作讲得很清楚");
            a.findViewById(R.id.iv_send).performClick();
            // The send shows a loading dialog, and the toast is read only once that dialog has
            // closed.
            Dialog loading = ShadowDialog.getLatestDialog();
            Ui.waitUntil(() -> !loading.isShowing());
            assertEquals("java.io.IOException: HTTP 500", ShadowToast.getTextOfLatestToast());
            // No reset came before this, so the count covers the whole test: the article load
            // showed no toast and the failed send showed no success toast.
            assertEquals(1, ShadowToast.shownToastCount());

            ShadowToast.reset();
            // A new InfoActivity loads the article while the server still fails, so its error must
            // be toasted too.
            start(InfoActivity.class, new Intent().putExtra("id", 5));
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    @Test
    public void articleListOpensTheArticle() {
        Activity a = start(InfosZiXUnActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(Ui.texts(row(rv, 3)).containsAll(Arrays.asList("膝盖保护要点", "运动健康")));

        row(rv, 3).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        // The row at position 3 carries article id 4, and the default of -1 makes a missing extra
        // fail the check.
        assertEquals(4, next.getIntExtra("id", -1));
    }

    @Test
    public void categoryListShowsItsRowsAndOpensArticles() {
        // index 2 is the second address of the screen's list, which asks for tradeid 5.
        Activity a = start(ChangJiaInfoActivity.class, new Intent().putExtra("index", 2).putExtra("title", "户外装备"));
        RecyclerView rv = a.findViewById(R.id.rv_content);
        Ui.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The title shown is the one passed in the intent extra.
        assertEquals("户外装备", text(a, R.id.tv_title));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(Ui.texts(row(rv, 1)).containsAll(Arrays.asList("跃动户外装备", "跃动户外装备，品质可靠。")));

        // A category row opens the article list.
        row(rv, 1).performClick();
        assertEquals(InfosZiXUnActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
