package core.database;

/** Stand-in for MoEngage's MoEDatabaseHelper (not served): initFlag loads the class. */
public final class DatabaseHelper {

    public static int initFlag;
}
