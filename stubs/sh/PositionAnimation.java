package sh;

import android.view.View;

/**
 * Stand-in for WoWoViewPager's WoWoPositionAnimation (com.nightonke.wowoviewpager, not served by
 * the registry) under the renamed name sh.PositionAnimation: moves the view's x and y from the
 * from-point to the to-point while its page scrolls. An ease of 0 moves at an even pace; any other
 * ease starts and ends slowly.
 */
public class PositionAnimation extends ViewAnimation.PageAnimation {

    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;
    private final int ease;

    private PositionAnimation(Builder builder) {
        super(builder.page);
        fromX = builder.fromX;
        toX = builder.toX;
        fromY = builder.fromY;
        toY = builder.toY;
        ease = builder.ease;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void apply(View view, float progress) {
        float p = ease == 0 ? progress : (float) (1 - Math.cos(Math.PI * progress)) / 2;
        view.setX(fromX + (toX - fromX) * p);
        view.setY(fromY + (toY - fromY) * p);
    }

    /** Collects the values of one position animation. */
    public static class Builder {

        public int page;
        public float fromX;
        public float toX;
        public float fromY;
        public float toY;
        public int ease;

        public void setPage(int page) {
            this.page = page;
        }

        public void setFromX(float fromX) {
            this.fromX = fromX;
        }

        public void setToX(float toX) {
            this.toX = toX;
        }

        public void setFromY(float fromY) {
            this.fromY = fromY;
        }

        public void setToY(float toY) {
            this.toY = toY;
        }

        public void setEase(int ease) {
            this.ease = ease;
        }

        public PositionAnimation build() {
            return new PositionAnimation(this);
        }
    }
}
