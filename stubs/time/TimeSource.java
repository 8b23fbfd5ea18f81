package time;

/** Stand-in for Play Core's clock (not served): the type. */
public class TimeSource {
}
