/*
 * Supplies log text through NoArgFunction, chosen by the message id held in each shared constant.
 * Ids 0 and 1 give fixed database-porting messages, and id 2 returns TimePickerFragment.e(). Every
 * other id returns a fixed writeToParcel message.
 */
package core.database;

import com.moengage.pushbase.internal.fragments.TimePickerFragment;
import function.NoArgFunction;

public final class PortV2DataMessageProvider implements NoArgFunction {
    public static final PortV2DataMessageProvider PORT_FROM_V2_FAILED = new PortV2DataMessageProvider(0);
    public static final PortV2DataMessageProvider IN_APP_V3_TABLE_MISSING = new PortV2DataMessageProvider(1);
    public static final PortV2DataMessageProvider TIME_PICKER_MESSAGE = new PortV2DataMessageProvider(2);
    public static final PortV2DataMessageProvider NAVIGATION_ACTION_WRITE_TO_PARCEL = new PortV2DataMessageProvider(3);
    /**
     * Only 0, 1 and 2 have cases. For example, both NAVIGATION_ACTION_WRITE_TO_PARCEL (3) and an
     * id of 8 give the default string.
     */
    public final int messageId;

    public PortV2DataMessageProvider(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                {
                    // touches the helper class so it is initialised
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelperfailed to port data. FROM V2.";
                }
            case 1:
                {
                    // This case needs its own braces because case 0 declares a local with the same
                    // name. Two such declarations in one switch scope would not compile.
                    int initFlag = DatabaseHelper.initFlag;
                    return "Core_MoEDatabaseHelper portInAppV2ToV3() : InAppV3 table does not exist. Cannot migrate data";
                }
            case 2:
                // Unlike cases 0 and 1, this case does not read DatabaseHelper.initFlag first.
                return TimePickerFragment.e();
            default:
                return "PushBase_6.1.2_NavigationAction writeToParcel()";
        }
    }
}
