package app.calravio;

/** Stand-in for Play Asset Delivery's extraction tracker (not served): the type. */
public class ExtractionTracker {
}
