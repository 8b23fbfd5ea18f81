package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Small working replacement for RoundedHorizontalProgressBar (com.sasank.roundedhorizontalprogress,
 * not served by the registry): a horizontal progress bar whose track and progress have rounded ends.
 */
public class RoundedHorizontalProgressBar extends ProgressBar {

    public RoundedHorizontalProgressBar(Context context) {
        this(context, null);
    }

    /**
     * The track and progress colours and the 50 dp corner radius are fixed here, unlike the
     * library, which lets the layout set its colours through its own attributes.
     */
    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float radius = 50 * context.getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.LTGRAY);
        track.setCornerRadius(radius);
        GradientDrawable progress = new GradientDrawable();
        progress.setColor(Color.GREEN);
        progress.setCornerRadius(radius);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{
                track, new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }
}
