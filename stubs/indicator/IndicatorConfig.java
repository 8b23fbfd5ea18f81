package indicator;

import animation.IndicatorAnimation;

/** Stand-in for PageIndicatorView's Indicator settings (not served). */
public class IndicatorConfig {

    public int animationDuration;
    public boolean interactiveAnimation;
    public IndicatorAnimation animationType;
    public RtlSetting rtlMode;
    public int unselectedColor;
    public int selectedColor;
    public int viewPagerId;
    public boolean autoVisibility;
    public boolean dynamicCount;
    public int count;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    public int radius;
    public IndicatorOrientation orientation;
    public int padding;
    public float scaleFactor;
    public int stroke;

    public IndicatorAnimation getAnimationType() {
        return animationType == null ? IndicatorAnimation.NONE : animationType;
    }
}
