/*
 * Supplies log text through NoArgFunction for the general upgrade step and the inbox table update.
 * Each shared constant holds an id, and invoke switches on it. Ids 0 and 1 give fixed strings, and
 * any other id returns TimePickerFragment.d().
 */
package core.database;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;
import function.NoArgFunction;

public final class UpgradeMessageProvider3 implements NoArgFunction {
    public static final UpgradeMessageProvider3 DATABASE_UPGRADE = new UpgradeMessageProvider3(0);
    public static final UpgradeMessageProvider3 UPDATING_INBOX_TABLE = new UpgradeMessageProvider3(1);
    public static final UpgradeMessageProvider3 TIME_PICKER_MESSAGE = new UpgradeMessageProvider3(2);
    /**
     * Only 0 and 1 are matched. TIME_PICKER_MESSAGE (2) and any other value go to the default.
     */
    public final int messageId;

    public UpgradeMessageProvider3(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper onUpgrade() Database Upgrade.";
                }
            case 1:
                {
                    // This case needs its own braces because case 0 declares a local with the same
                    // name. Two such declarations in one switch scope would not compile.
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper addMSGTagIfRequiredInbox()  updating inbox table";
                }
            default:
                return TimePickerFragment.d();
        }
    }
}
