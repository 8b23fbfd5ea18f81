/*
 * Supplies log text through NoArgFunction for the version-15 upgrade and a table-existence check.
 * Each shared constant holds an id that invoke switches on. Ids 0 and 1 give fixed strings, and
 * any other id returns DatePickerFragment.f().
 */
package core.database;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import function.NoArgFunction;

public final class UpgradeVersion15MessageProvider implements NoArgFunction {
    public static final UpgradeVersion15MessageProvider UPGRADING_TO_VERSION_15 = new UpgradeVersion15MessageProvider(0);
    public static final UpgradeVersion15MessageProvider IS_TABLE_EXISTS = new UpgradeVersion15MessageProvider(1);
    public static final UpgradeVersion15MessageProvider DATE_PICKER_MESSAGE = new UpgradeVersion15MessageProvider(2);
    /**
     * Only 0 and 1 are matched. DATE_PICKER_MESSAGE (2) and any other value go to the default.
     */
    public final int messageId;

    public UpgradeVersion15MessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 15";
                }
            case 1:
                {
                    // This case needs its own braces because case 0 declares a local with the same
                    // name. Two such declarations in one switch scope would not compile.
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper isTableExists(): ";
                }
            default:
                return DatePickerFragment.f();
        }
    }
}
