package com.syverex.tiyus.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * In a screen drawn under the status bar the window does not resize for the soft keyboard, so
 * this resizes the content view to the visible frame whenever the layout changes.
 */
public class AndroidBug5497Workaround {

    private final View content;
    private int lastHeight;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // The content starts at the top of the screen, so it may reach down to the frame's bottom.
        int height = visible.bottom;
        if (height != lastHeight) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.height = height;
            content.requestLayout();
            lastHeight = height;
        }
    }
}
