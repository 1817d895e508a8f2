// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served in the form this code calls).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

import java.io.File;

/**
 * A player view holding the url and title set by setUp, with a title, a back button and a
 * full-screen button. Nothing is decoded: the cover stays black.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title;
    private String playTag;
    private boolean rotateViewAuto;
    private boolean showFullAnimation;
    private boolean needLockFull;
    private StandardVideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setSingleLine(true);
        top.addView(backButton, size, size);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Keeps the url and shows the title. Nothing is cached, so cacheWithPlay and cachePath are
     * not used.
     */
    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Starts play. Nothing is decoded, so the video counts as prepared at once.
     */
    public void startPlayLogic() {
        if (callBack != null) callBack.onPrepared(url, title);
    }

    /**
     * Shows a full-screen player with the same url and title over the activity's content, hiding
     * the action bar and the status bar as asked. Its back and full-screen buttons leave full
     * screen again.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUp(url, false, null, title);
        OnClickListener quit = v -> {
            content.removeView(full);
            if (statusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar) showActionBar(activity, true);
            if (callBack != null) callBack.onQuitFullscreen(url, title);
        };
        full.backButton.setOnClickListener(quit);
        full.fullscreenButton.setOnClickListener(quit);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (actionBar) showActionBar(activity, false);
        if (callBack != null) callBack.onEnterFullscreen(url, title);
    }

    private static void showActionBar(Activity activity, boolean show) {
        if (!(activity instanceof AppCompatActivity)) return;
        androidx.appcompat.app.ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar == null) return;
        if (show) bar.show();
        else bar.hide();
    }
}
