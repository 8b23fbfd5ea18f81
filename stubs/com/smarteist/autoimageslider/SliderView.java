package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Small working replacement for autoimageslider's SliderView (not served by the registry): a pager
 * over a SliderViewAdapter that, once auto cycling starts, moves one slide on every scroll period
 * and starts again from the first slide after the last. No page indicator is drawn.
 */
public class SliderView extends FrameLayout {

    /** Auto cycle direction that moves to the next slide; any other value moves back. */
    private static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 0) {
                // The library also has a back-and-forth direction, which this stub moves backwards
                // only: with 3 slides the step is 2, so slide 0 goes to (0 + 2) % 3 = 2.
                int step = autoCycleDirection == AUTO_CYCLE_DIRECTION_RIGHT ? 1 : count - 1;
                pager.setCurrentItem((pager.getCurrentItem() + step) % count, true);
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /** SIMPLETRANSFORMATION is the pager's plain slide, so nothing has to be set for it. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    /** The page indicator is not drawn, so the animation kind is not kept. */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
