package app.calravio;

/** Stand-in for Play Asset Delivery's pack extractor (not served): the type. */
public class PackExtractor {
}
