/*
 * Returns, each time invoke runs, the held DatabaseUpgrader's tag followed by the
 * upgradeToVersion14() marker. This gives a log prefix that names that upgrade step.
 */
package core.database;

import function.NoArgFunction;
import intrinsics.NullChecks;
import lambda.BaseLambda;

public final class UpgradeToVersion14Log extends BaseLambda implements NoArgFunction {
    public final DatabaseUpgrader upgrader;

    @Override
    public Object invoke() {
        return NullChecks.concat(this.upgrader.tag, " upgradeToVersion14() : ");
    }

    public UpgradeToVersion14Log(DatabaseUpgrader databaseUpgrader) {
        super(0);
        this.upgrader = databaseUpgrader;
    }
}
