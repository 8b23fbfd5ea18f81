/*
 * Returns, each time invoke runs, the DatabaseUpgrader's tag followed by the upgradeToVersion18()
 * marker. For the same upgrader this is the same text UpgradeToVersion18Log gives.
 */
package core.database;

import function.NoArgFunction;
import intrinsics.NullChecks;
import lambda.BaseLambda;

public final class UpgradeToVersion18AltLog extends BaseLambda implements NoArgFunction {
    public final DatabaseUpgrader upgrader;

    @Override
    public Object invoke() {
        return NullChecks.concat(this.upgrader.tag, " upgradeToVersion18() : ");
    }

    public UpgradeToVersion18AltLog(DatabaseUpgrader databaseUpgrader) {
        super(0);
        this.upgrader = databaseUpgrader;
    }
}
