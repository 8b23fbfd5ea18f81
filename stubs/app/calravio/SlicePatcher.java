package app.calravio;

/** Stand-in for Play Asset Delivery's slice patcher (not served): the type. */
public class SlicePatcher {
}
