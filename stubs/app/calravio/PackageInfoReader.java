package app.calravio;

/** Stand-in for Play Asset Delivery's package info reader (not served): the type. */
public class PackageInfoReader {
}
