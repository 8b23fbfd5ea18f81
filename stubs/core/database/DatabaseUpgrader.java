package core.database;

/** Stand-in for MoEngage's database upgrade step (not served): its log tag. */
public final class DatabaseUpgrader {

    public final String tag = "Core_DatabaseUpgrader";
}
