package com.syverex.tiyus.UI;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.syverex.tiyus.UI.Main.RegProgramme.SaiShiActivity;
import com.syverex.tiyus.UI.Splash.HtmlWebActivity;
import com.syverex.tiyus.Ui;

import apistub.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

/** The post page (job 4) and the youth events (job 9) when their reply fails. */
@RunWith(RobolectricTestRunner.class)
public class FailedRepliesTest {
    @Before
    public void api() {
        ApiServer.shared();
    }

    /** An error reply to the events' request is told as a failure and ends the loading. */
    @Test
    public void youthEventsErrorReplyEndsLoading() throws Exception {
        HttpServer failing = Ui.proxyAnswering(500);
        try {
            Robolectric.buildActivity(SaiShiActivity.class).setup();
            Ui.waitUntil(() -> "java.io.IOException: HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Ui.proxyBack(failing);
        }
    }

    /** A post the server does not know (no item in the answer) is told as a failure. */
    @Test
    public void unknownPostIsAFailure() {
        Robolectric.buildActivity(HtmlWebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HtmlWebActivity.class).putExtra("id", "999")).setup();
        Ui.waitUntil(() -> "java.io.IOException: HTTP 200".equals(ShadowToast.getTextOfLatestToast()));
    }
}
