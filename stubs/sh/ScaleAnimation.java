package sh;

import android.view.View;

/**
 * Stand-in for WoWoViewPager's WoWoScaleAnimation (com.nightonke.wowoviewpager, not served by the
 * registry) under the renamed name sh.ScaleAnimation: scales the view from the from-scale to the
 * to-scale while its page scrolls. Unset scales are 1.
 */
public class ScaleAnimation extends ViewAnimation.PageAnimation {

    private final float fromX;
    private final float fromY;
    private final float toX;
    private final float toY;

    private ScaleAnimation(Builder builder) {
        super(builder.page);
        fromX = builder.fromX;
        fromY = builder.fromY;
        toX = builder.toX;
        toY = builder.toY;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        view.setScaleX(fromX + (toX - fromX) * progress);
        view.setScaleY(fromY + (toY - fromY) * progress);
    }

    /** Collects the values of one scale animation. */
    public static class Builder {

        public int page;
        public float fromX = 1f;
        public float fromY = 1f;
        public float toX = 1f;
        public float toY = 1f;

        public void setPage(int page) {
            this.page = page;
        }

        public void setFromXY(float scale) {
            fromX = scale;
            fromY = scale;
        }

        public void setToXY(float scale) {
            toX = scale;
            toY = scale;
        }

        public void setFromXYDouble(double scale) {
            setFromXY((float) scale);
        }

        public void setToXYDouble(double scale) {
            setToXY((float) scale);
        }

        public ScaleAnimation build() {
            return new ScaleAnimation(this);
        }
    }
}
