/*
 * Supplies log text on demand through NoArgFunction. Each shared instance carries a message id,
 * and invoke switches on that id. It returns either a fixed string or, in the default case,
 * whatever TimePickerFragment.f() returns. The text is produced only when invoke runs, so the
 * constants can be handed around before any message is needed.
 */
package core.database;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;
import function.NoArgFunction;
import utils.HexUtils;

public final class DatabaseUpdateMessageProvider implements NoArgFunction {
    public static final DatabaseUpdateMessageProvider UPDATING_DB = new DatabaseUpdateMessageProvider(0);
    public static final DatabaseUpdateMessageProvider SHA1_FOR_STRING = new DatabaseUpdateMessageProvider(1);
    public static final DatabaseUpdateMessageProvider TIME_PICKER_MESSAGE = new DatabaseUpdateMessageProvider(2);
    /**
     * Chooses the branch in invoke. Only 0 and 1 map to fixed strings, and every other value, not
     * just 2, reaches the default branch.
     */
    public final int messageId;

    public DatabaseUpdateMessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper onUpgrade() Updating DB";
                }
            case 1:
                {
                    // touches the utility class so it is initialised
                    char[] hexDigits = HexUtils.hexDigits;
                    return "Core_MoEUtilsgetSha1ForString()";
                }
            // Reached by TIME_PICKER_MESSAGE and by any other unmatched id. For example, new
            // DatabaseUpdateMessageProvider(7) also returns TimePickerFragment.f().
            default:
                return TimePickerFragment.f();
        }
    }
}
