/*
 * Returns, each time invoke runs, the held DatabaseUpgrader's tag followed by the
 * upgradeToVersion5() marker. Unlike the version-14 and version-18 prefixes, this suffix has no
 * trailing colon.
 */
package core.database;

import function.NoArgFunction;
import intrinsics.NullChecks;
import lambda.BaseLambda;

public final class UpgradeToVersion5Log extends BaseLambda implements NoArgFunction {
    public final DatabaseUpgrader upgrader;

    @Override
    public Object invoke() {
        return NullChecks.concat(this.upgrader.tag, " upgradeToVersion5() ");
    }

    public UpgradeToVersion5Log(DatabaseUpgrader databaseUpgrader) {
        super(0);
        this.upgrader = databaseUpgrader;
    }
}
