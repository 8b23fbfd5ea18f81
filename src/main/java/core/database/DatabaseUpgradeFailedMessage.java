/*
 * Builds, each time invoke runs, a log line for a failed schema upgrade. It passes fixed text
 * together with the fromVersion and toVersion given to the constructor to f_2.g.
 */
package core.database;

import function.NoArgFunction;

public final class DatabaseUpgradeFailedMessage implements NoArgFunction {
    public final int fromVersion;
    public final int toVersion;

    @Override
    public final Object invoke() {
        return android.support.v4.media.f_2.g("Core_MoEDatabaseHelperFailed to upgrade from DB version", this.fromVersion,
                "to DB version", this.toVersion);
    }

    public DatabaseUpgradeFailedMessage(int i, int i2) {
        this.fromVersion = i;
        this.toVersion = i2;
    }
}
