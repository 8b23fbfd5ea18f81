/*
 * Runs a repeating 0-to-1 animator from attach to detach. Each frame stores the value in fraction
 * and invalidates, and onDraw turns fraction into the radius and alpha of a centred circle.
 */
package com.app.EdugorillaTest1.Helpers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Decorative bubble behind the score card: a circle that keeps growing and fading out while the
 * view is on screen. The score summary places five of them.
 */
public class AnimationUtill extends View {

    /**
     * One grow-and-fade cycle lasts two seconds and repeats indefinitely.
     */
    private static final long PULSE_DURATION_MS = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator pulse;
    private float fraction;

    public AnimationUtill(Context context) {
        this(context, null);
    }

    public AnimationUtill(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach, so a view that is attached again starts its
        // cycle from zero.
        pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(PULSE_DURATION_MS);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setInterpolator(new LinearInterpolator());
        pulse.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the update callbacks that would otherwise keep invalidating a
        // view that is no longer shown.
        pulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius grows linearly to half the shorter side while alpha falls from 120 to 0; at
        // fraction 0.25 in a 200x100 view the radius is 12.5 and alpha is 90.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setAlpha((int) (120 * (1f - fraction)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
    }
}
