// Stand-in for TickCircleProgress (not served in the form this code calls).
package com.ethanco.circleprogresslibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws its progress (0-100) as a ring.
 */
public class TickCircleProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public TickCircleProgress(Context context) {
        this(context, null);
    }

    public TickCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(0, 0, size - stroke, size - stroke);
        oval.offset((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF2E9BFF);
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
