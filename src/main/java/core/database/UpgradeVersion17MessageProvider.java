/*
 * Supplies log text through NoArgFunction for the version-17 upgrade. Id 0 gives a fixed string
 * after reading DatabaseHelper.initFlag. Every other id, including LATER_DIALOG_MESSAGE (1),
 * returns LaterDialogFragment.e().
 */
package core.database;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import function.NoArgFunction;

public final class UpgradeVersion17MessageProvider implements NoArgFunction {
    public static final UpgradeVersion17MessageProvider UPGRADING_TO_VERSION_17 = new UpgradeVersion17MessageProvider(0);
    public static final UpgradeVersion17MessageProvider LATER_DIALOG_MESSAGE = new UpgradeVersion17MessageProvider(1);
    /**
     * Only 0 has its own case. For example, both 1 and 4 return LaterDialogFragment.e().
     */
    public final int messageId;

    public UpgradeVersion17MessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 17";
                }
            default:
                return LaterDialogFragment.e();
        }
    }
}
