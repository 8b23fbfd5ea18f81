package app.calravio;

/** Stand-in for Play Asset Delivery's extractor policy (not served): the type. */
public class ExtractorPolicy {
}
