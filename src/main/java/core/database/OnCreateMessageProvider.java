/*
 * Supplies log text for database creation, the version-18 upgrade and a network-type lookup
 * through NoArgFunction. Each shared constant holds a message id, and invoke switches on it to
 * pick a fixed string. Any id from 3 upward falls through to LaterDialogFragment.d(). The string
 * is built only when invoke runs.
 */
package core.database;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;
import function.NoArgFunction;
import utils.HexUtils;

public final class OnCreateMessageProvider implements NoArgFunction {
    public static final OnCreateMessageProvider DATABASE_CREATED = new OnCreateMessageProvider(0);
    public static final OnCreateMessageProvider UPGRADING_TO_VERSION_18 = new OnCreateMessageProvider(1);
    public static final OnCreateMessageProvider NETWORK_TYPE = new OnCreateMessageProvider(2);
    public static final OnCreateMessageProvider LATER_DIALOG_MESSAGE = new OnCreateMessageProvider(3);
    /**
     * Chooses the branch in invoke. Values 0, 1 and 2 each have their own case, and every other
     * value uses the default.
     */
    public final int messageId;

    public OnCreateMessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper onCreate() Database Created";
                }
            case 1:
                {
                    // This case needs its own braces because case 0 declares a local with the same
                    // name. Two such declarations in one switch scope would not compile.
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelperonUpgrade() Upgrading to version 18";
                }
            case 2:
                {
                    // touches the utility class so it is initialised
                    char[] hexDigits = HexUtils.hexDigits;
                    return "Core_MoEUtils getNetworkType()";
                }
            // Reached by LATER_DIALOG_MESSAGE and by any unmatched id. For example, an id of 9
            // also returns LaterDialogFragment.d().
            default:
                return LaterDialogFragment.d();
        }
    }
}
