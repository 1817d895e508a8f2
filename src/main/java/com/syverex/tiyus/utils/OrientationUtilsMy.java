package com.syverex.tiyus.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the video screen with the device while enabled, and to landscape or back on a tap. It
 * starts disabled: VideoActivity enables it once play has started. Only the activity is turned;
 * the player is taken as VideoActivity passes it.
 */
public class OrientationUtilsMy {
    private static final int PORTRAIT = 0, LANDSCAPE = 1, REVERSE_LANDSCAPE = 2;

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean rotateWithSystem = true;
    private int screenType = PORTRAIT;
    // After a tap the screen keeps its new side until the device is held that way too.
    private boolean byClick;

    public OrientationUtilsMy(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                follow(rotation);
            }
        };
    }

    private void follow(int rotation) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) return;
        // With rotateWithSystem, the device is followed only while the system's auto-rotate is on.
        if (rotateWithSystem && Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 1) {
            return;
        }
        int held;
        if (rotation >= 330 || rotation <= 30) held = PORTRAIT;
        else if (rotation >= 240 && rotation <= 300) held = LANDSCAPE;
        else if (rotation >= 60 && rotation <= 120) held = REVERSE_LANDSCAPE;
        else return;
        if (byClick) {
            if ((held == PORTRAIT) == (screenType == PORTRAIT)) byClick = false;
            return;
        }
        if (held != screenType) turn(held);
    }

    private void turn(int type) {
        screenType = type;
        if (type == LANDSCAPE) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else if (type == REVERSE_LANDSCAPE) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        else activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        if (enable) listener.enable();
        else listener.disable();
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        this.rotateWithSystem = rotateWithSystem;
    }

    /**
     * Turns to landscape from portrait, or back to portrait from landscape.
     */
    public void resolveByClick() {
        byClick = true;
        turn(screenType == PORTRAIT ? LANDSCAPE : PORTRAIT);
    }

    /**
     * Turns back to portrait.
     */
    public void backToProtVideo() {
        if (screenType != PORTRAIT) {
            byClick = true;
            turn(PORTRAIT);
        }
    }

    /**
     * Stops listening to the device's rotation.
     */
    public void releaseListener() {
        listener.disable();
    }
}
