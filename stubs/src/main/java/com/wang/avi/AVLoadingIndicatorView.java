// Small stand-in for the AVLoadingIndicatorView library (com.wang.avi), which is not available here.
// It draws three pulsing dots while visible; the app only inflates it and toggles its visibility.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: three dots whose size pulses one after another, redrawn every frame while
 * the view is shown.
 */
public class AVLoadingIndicatorView extends View {

    private static final long PULSE_MS = 750;
    private static final int DEFAULT_SIZE_DP = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#24A8F0"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float slot = width / 3f;
        float maxRadius = Math.min(slot, height) / 2f * 0.8f;
        float centerY = getPaddingTop() + height / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot runs the same pulse, a third of a period behind the one before it.
            float phase = ((now + i * PULSE_MS / 3) % PULSE_MS) / (float) PULSE_MS;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * phase));
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), centerY, maxRadius * scale, paint);
        }
        // Keeps animating only while the view can be seen; a hidden view is not drawn again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
