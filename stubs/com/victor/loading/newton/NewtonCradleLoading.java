package com.victor.loading.newton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small working replacement for NewtonCradleLoading (com.victor.loading.newton, not served by the
 * registry): a loading indicator of five balls in a row whose outer balls take turns swinging out
 * while the view is on screen.
 */
public class NewtonCradleLoading extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator swing = ValueAnimator.ofFloat(-1f, 1f);
    private float phase;

    public NewtonCradleLoading(Context context) {
        this(context, null);
    }

    public NewtonCradleLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        swing.setDuration(600);
        swing.setRepeatMode(ValueAnimator.REVERSE);
        swing.setRepeatCount(ValueAnimator.INFINITE);
        swing.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Five balls in a row: about 100 x 20 dp unless the layout says otherwise. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (100 * dp), widthMeasureSpec), resolveSize((int) (20 * dp), heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The swing starts by itself when the view is attached. The library's view stays still
        // until start() is called, and this stub has no start() method.
        swing.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        swing.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 10f, getHeight() / 2f);
        float y = getHeight() / 2f;
        for (int i = 0; i < 5; i++) {
            float x = radius + 2 * radius * i;
            if (i == 0 && phase < 0) {
                x += phase * radius;
            } else if (i == 4 && phase > 0) {
                x += phase * radius;
            }
            canvas.drawCircle(x, y, radius * 0.9f, paint);
        }
    }
}
