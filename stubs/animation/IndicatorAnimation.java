package animation;

/** Stand-in for PageIndicatorView's AnimationType (not served). */
public enum IndicatorAnimation {
    NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
}
