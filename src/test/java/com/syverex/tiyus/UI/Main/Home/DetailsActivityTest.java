/*
 * Checks the web article screen and the post page, which share a comment box and star and like
 * icons. Before each test Glide is re-initialised with a global request listener. The listener
 * records in loaded, for each view, the model and drawable of every finished load.
 * commentBoxAndIcons reads that map to learn which resource an icon switched to after a click.
 * After each test Glide is torn down, so the next test's listener and empty map start together.
 */
package com.syverex.tiyus.UI.Main.Home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.syverex.tiyus.R;
import com.syverex.tiyus.UI.Splash.HtmlWebActivity;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the web article and the post page, with their comment box and icons. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Obtains the shared ApiServer once for the class, before any screen is started.
     */
    @BeforeClass
    public static void startApi() {
        ApiServer.shared();
    }

    /** What Glide put into each view: the model it was given and the drawable it showed. */
    private static final Map<View, Object[]> loaded = new HashMap<>();

    @Before
    public void watchGlide() {
        // The map is static, so it is cleared first or it would still hold views from the previous
        // test.
        loaded.clear();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean first) {
                // Returning false leaves the failure to Glide's own handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource source, boolean first) {
                // Every load here must target a view, as the cast to ViewTarget requires. A later
                // load into the same view replaces the earlier entry, so the map holds the latest
                // one. Returning false lets Glide go on to set the drawable on the view.
                loaded.put(((ViewTarget<?, ?>) target).getView(), new Object[]{model, resource});
                return false;
            }
        }));
    }

    @After
    public void resetGlide() {
        // Ends the Glide instance built in watchGlide, so the next init starts with a fresh
        // listener.
        Glide.tearDown();
    }

    /**
     * The article screen loads the url extra into its WebView and shows the title extra. Its
     * WebViewClient claims tel: links, starting a dial intent with the same URI. It returns false
     * for an http link, so the WebView loads that link itself and no activity starts.
     */
    @Test
    public void articleLoadsUrlTakesCommentsAndDials() {
        String url = "http://www.campapi.example/index.php?m=m&c=index&a=activity_detail&activity_id=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("url", url).putExtra("title", "北京足球夏令营");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("北京足球夏令营", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        commentBoxAndIcons(activity);

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:01088886666"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:01088886666"), dial.getData());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.campapi.example/next"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The post page hands post 2's HTML to loadDataWithBaseURL, so the test waits for that call
     * rather than a URL load. Its title is fixed text, not an extra.
     */
    @Test
    public void postPageShowsTheAnswersContent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlWebActivity.class).putExtra("id", "2");
        HtmlWebActivity activity = Robolectric.buildActivity(HtmlWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web);
        Ui.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>周末羽毛球约起来，欢迎加入。</p>"));
        assertEquals("优米体育", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        commentBoxAndIcons(activity);
    }

    /** A post the server does not know (no item in the answer) is told as a failure. */
    @Test
    public void unknownPostIsAFailure() {
        Robolectric.buildActivity(HtmlWebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HtmlWebActivity.class).putExtra("id", "999")).setup();
        // The toast carries status 200, so the failure comes from the answer's content, not from
        // the HTTP status.
        Ui.waitUntil(() -> "java.io.IOException: HTTP 200".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An empty comment is refused with a toast; a sent one joins the list; star and like turn coloured. */
    private static void commentBoxAndIcons(Activity activity) {
        EditText box = activity.findViewById(R.id.ed_name);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // onEditorAction with IME_ACTION_SEND triggers the box's editor-action handler, as the
        // keyboard's send key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Ui.waitUntil(() -> "你想说点什么".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());

        box.setText("加油");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // After a sent comment, the list holds only that comment, the box is emptied and tv_text
        // is hidden.
        Ui.waitUntil(() -> Ui.texts(list).contains("加油"));
        assertEquals(Collections.singletonList("加油"), Ui.texts(list));
        assertEquals("", box.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_text).getVisibility());

        // Each row holds an icon's view id, the drawable it starts with, and the coloured drawable
        // expected after a click.
        for (int[] icon : new int[][]{{R.id.iv_xing, R.drawable.ic_wujiaoxing, R.drawable.ic_wujiaoxing_colora},
                {R.id.iv_zan, R.drawable.ic_zan, R.drawable.ic_zan_colora}}) {
            ImageView view = activity.findViewById(icon[0]);
            assertEquals(icon[1], shadowOf(view.getDrawable()).getCreatedFromResId());
            view.performClick();
            // The wait needs both a Glide record and the view showing that exact drawable, so a
            // finished load not yet applied does not count. The model Glide was given is itself a
            // Drawable, and it must come from the coloured resource.
            Ui.waitUntil(() -> loaded.containsKey(view) && view.getDrawable() == loaded.get(view)[1]);
            assertEquals(icon[2], shadowOf((Drawable) loaded.get(view)[0]).getCreatedFromResId());
        }
    }
}
