package app.calravio;

/** Stand-in for Play Asset Delivery's pack manager (not served): the type. */
public class PackManager {
}
