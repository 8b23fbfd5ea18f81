/*
 * Animates one progress bar and its label together. On each animation frame it maps the
 * interpolated time to a value, sets the bar from that value and rewrites the label through
 * format.
 */
package com.app.EdugorillaTest1;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Fills a result gauge and counts its label up at the same time. With the separator "/" the two
 * numbers are a value and its maximum: the label counts "0/max" up to "value/max" and the bar fills
 * to value/max. With any other separator (e.g. " %") the label counts from the first number to the
 * second followed by the separator, and the bar shows that number as a percentage. The type "int"
 * shows whole numbers, "float" up to two decimals.
 */
public class ProgressBarAnimation extends Animation {

    private final ProgressBar progressBar;
    private final TextView textView;
    private final String type;
    private final String separator;
    private final float from;
    private final float to;

    public ProgressBarAnimation(Context context, ProgressBar progressBar, TextView textView, String type, String separator, float from, float to) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.type = type;
        this.separator = separator;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if ("/".equals(separator)) {
            // In this branch, from is the value and to is the maximum. With from 30, to 40 and
            // time 0.5, the value is 15 and the percent is 37.5, so a bar of max 100 gets 37.
            float value = from * interpolatedTime;
            // A zero maximum keeps the bar empty instead of dividing by zero.
            float percent = to == 0 ? 0 : value * 100 / to;
            progressBar.setProgress((int) (percent * progressBar.getMax() / 100));
            textView.setText(format(value) + separator + format(to));
        } else {
            // A linear blend: going from 20 to 80, time 0.25 gives 35, and a bar of max 1000 gets
            // 350.
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) (value * progressBar.getMax() / 100));
            textView.setText(format(value) + separator);
        }
    }

    private String format(float number) {
        if ("int".equals(type)) {
            // Math.round rounds halves up, so 37.5 shows as 38.
            return String.valueOf(Math.round(number));
        }
        // The default pattern groups thousands in the device locale, so 1234.567 shows as 1,234.57
        // in English.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(number);
    }
}
