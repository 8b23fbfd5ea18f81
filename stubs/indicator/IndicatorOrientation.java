package indicator;

/** Stand-in for PageIndicatorView's Orientation (not served). */
public enum IndicatorOrientation {
    HORIZONTAL, VERTICAL
}
