package sh;

import android.view.View;

/**
 * Stand-in for WoWoViewPager's WoWoAlphaAnimation (com.nightonke.wowoviewpager, not served by the
 * registry) under the renamed name sh.AlphaAnimation: fades the view from the from-alpha to the
 * to-alpha while its page scrolls.
 */
public class AlphaAnimation extends ViewAnimation.PageAnimation {

    private final float fromAlpha;
    private final float toAlpha;

    private AlphaAnimation(Builder builder) {
        super(builder.page);
        fromAlpha = builder.fromAlpha;
        toAlpha = builder.toAlpha;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        view.setAlpha(fromAlpha + (toAlpha - fromAlpha) * progress);
    }

    /** Collects the values of one alpha animation. */
    public static class Builder {

        private int page;
        private float fromAlpha = 1f;
        private float toAlpha = 1f;

        private Builder() {
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setFromAlpha(float alpha) {
            fromAlpha = alpha;
        }

        public void setToAlpha(float alpha) {
            toAlpha = alpha;
        }

        public AlphaAnimation build() {
            return new AlphaAnimation(this);
        }
    }
}
