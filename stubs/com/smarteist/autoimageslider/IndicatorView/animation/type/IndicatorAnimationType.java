package com.smarteist.autoimageslider.IndicatorView.animation.type;

/**
 * Small working replacement for autoimageslider's IndicatorAnimationType (not served by the
 * registry): the indicator animations the app picks from.
 */
public enum IndicatorAnimationType {
    /**
     * Only WORM is defined in this stub; the library's enum has more kinds, such as SLIDE, SCALE
     * and FILL.
     */
    WORM
}
