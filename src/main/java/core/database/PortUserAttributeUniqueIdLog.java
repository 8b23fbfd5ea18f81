/*
 * Returns, each time invoke runs, the DatabaseUpgrader's tag joined with the
 * portUserAttributeUniqueId() marker. For the same upgrader it gives the same text as
 * PortUserAttributeUniqueIdAltLog.
 */
package core.database;

import function.NoArgFunction;
import intrinsics.NullChecks;
import lambda.BaseLambda;

public final class PortUserAttributeUniqueIdLog extends BaseLambda implements NoArgFunction {
    public final DatabaseUpgrader upgrader;

    @Override
    public Object invoke() {
        return NullChecks.concat(this.upgrader.tag, " portUserAttributeUniqueId() : ");
    }

    public PortUserAttributeUniqueIdLog(DatabaseUpgrader databaseUpgrader) {
        super(0);
        this.upgrader = databaseUpgrader;
    }
}
