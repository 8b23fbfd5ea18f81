/*
 * Produces the delete() log prefix by joining the held BaseDao's tag with a fixed suffix. Because
 * BaseDao always sets its tag to Core_BaseDao, the text starts with that.
 */
package core.database;

import function.NoArgFunction;
import intrinsics.NullChecks;
import lambda.BaseLambda;

public final class DeleteLogMessage extends BaseLambda implements NoArgFunction {
    public final BaseDao baseDao;

    @Override
    public Object invoke() {
        return NullChecks.concat(this.baseDao.tag, " delete() : ");
    }

    public DeleteLogMessage(BaseDao baseDao) {
        super(0);
        this.baseDao = baseDao;
    }
}
