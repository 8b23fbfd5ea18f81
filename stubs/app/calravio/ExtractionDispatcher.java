package app.calravio;

/** Stand-in for Play Asset Delivery's extraction dispatcher (not served): the type. */
public class ExtractionDispatcher {
}
