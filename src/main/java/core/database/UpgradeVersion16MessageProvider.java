/*
 * Supplies log text through NoArgFunction for the version-16 upgrade. Id 0 gives a fixed string
 * after reading DatabaseHelper.initFlag. Every other id, including DATE_PICKER_MESSAGE (1),
 * returns DatePickerFragment.e().
 */
package core.database;

import com.moengage.pushbase.internal.fragments.DatePickerFragment;
import function.NoArgFunction;

public final class UpgradeVersion16MessageProvider implements NoArgFunction {
    public static final UpgradeVersion16MessageProvider UPGRADING_TO_VERSION_16 = new UpgradeVersion16MessageProvider(0);
    public static final UpgradeVersion16MessageProvider DATE_PICKER_MESSAGE = new UpgradeVersion16MessageProvider(1);
    /**
     * Only 0 has its own case. For example, both 1 and 5 return DatePickerFragment.e().
     */
    public final int messageId;

    public UpgradeVersion16MessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 16";
                }
            default:
                return DatePickerFragment.e();
        }
    }
}
