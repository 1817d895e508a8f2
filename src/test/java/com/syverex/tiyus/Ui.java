package com.syverex.tiyus;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import apistub.ApiServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers: runs the main looper until the stand-in's answers have been shown; drags lists. */
public final class Ui {
    private Ui() {
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of every TextView below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Points the http proxy at a server that answers every request with this status and no body;
     * {@link #proxyBack} points it at the stand-in again.
     */
    public static HttpServer proxyAnswering(int status) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    public static void proxyBack(HttpServer server) {
        System.setProperty("http.proxyPort", String.valueOf(ApiServer.shared().getPort()));
        server.stop(0);
    }

    /**
     * Drags the refresh layout by touch, a second after the last pull ended: down at the list's top
     * refreshes, up at its end loads more.
     */
    public static void pull(View layout, RecyclerView list, boolean refresh) {
        list.scrollToPosition(refresh ? 0 : list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, d = refresh ? 300 : -300;
        touch(layout, MotionEvent.ACTION_DOWN, x, y);
        touch(layout, MotionEvent.ACTION_MOVE, x, y + d / 10);
        touch(layout, MotionEvent.ACTION_MOVE, x, y + d);
        touch(layout, MotionEvent.ACTION_UP, x, y + d);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
