package app.calravio;

/** Stand-in for Play Asset Delivery's pack storage (not served): the type. */
public class PackStorage {
}
