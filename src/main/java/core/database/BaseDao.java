/*
 * Holds the SQLiteOpenHelper a data-access object works through, and the fixed tag that the
 * insert, query, update and delete log-message classes put before their text.
 */
package core.database;

import android.database.sqlite.SQLiteOpenHelper;

public final class BaseDao {
    public final SQLiteOpenHelper openHelper;
    public final String tag;

    public BaseDao(SQLiteOpenHelper sQLiteOpenHelper) {
        this.openHelper = sQLiteOpenHelper;
        this.tag = "Core_BaseDao";
    }
}
