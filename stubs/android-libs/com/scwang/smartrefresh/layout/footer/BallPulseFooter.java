// Stand-in for SmartRefreshLayout 1.x's BallPulseFooter (not served in the form this code calls).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Footer of three pulsing balls, animated while it is shown.
 */
public class BallPulseFooter extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF999999);
    }

    /**
     * Translate is the only style, and the way the layout always moves this footer.
     */
    public BallPulseFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 10f;
        double t = SystemClock.uptimeMillis() / 300.0;
        for (int i = 0; i < 3; i++) {
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.sin(t - i * 0.7));
            canvas.drawCircle(getWidth() / 2f + (i - 1) * r * 3, getHeight() / 2f, r * scale, paint);
        }
        postInvalidateOnAnimation();
    }
}
