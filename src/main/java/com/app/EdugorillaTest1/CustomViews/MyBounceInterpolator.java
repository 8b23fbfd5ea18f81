/*
 * Computes the progress value for each animation frame from one closed-form expression; there is
 * no state beyond the two constructor values.
 */
package com.app.EdugorillaTest1.CustomViews;

import android.view.animation.Interpolator;

/**
 * Interpolator that overshoots and settles like a spring: a cosine wave of the given frequency
 * whose swing dies away with the given amplitude (a smaller amplitude settles sooner).
 */
public class MyBounceInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Gives 1 − e^(−t/amplitude)·cos(frequency·t). At t=0 this is 0. With amplitude 0.2 and
        // frequency 20, t=1 gives about 1 − 0.0067·0.408 ≈ 0.997, so the end value is close to 1
        // but not exactly 1.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
