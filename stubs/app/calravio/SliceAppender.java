package app.calravio;

/** Stand-in for Play Asset Delivery's slice appender (not served): the type. */
public class SliceAppender {
}
