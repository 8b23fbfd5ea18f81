package app.calravio;

/** Stand-in for Play Asset Delivery's pack cleaner (not served): the type. */
public class PackCleaner {
}
