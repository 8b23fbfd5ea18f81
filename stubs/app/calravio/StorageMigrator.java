package app.calravio;

/** Stand-in for Play Asset Delivery's storage migrator (not served): the type. */
public class StorageMigrator {
}
