package app.calravio;

/** Stand-in for Play Asset Delivery's pack merger (not served): the type. */
public class PackMerger {
}
