package indicator;

/** Stand-in for PageIndicatorView's RtlMode (not served). */
public enum RtlSetting {
    On, Off, Auto
}
