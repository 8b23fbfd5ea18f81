package ya;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's InstrumentUtility under the renamed name ya.z4_2: q is
 * getInstrumentReportDir. The stand-in SDK writes no crash reports, so there is no report folder.
 */
public final class z4_2 {

    private z4_2() {
    }

    public static File q() {
        // Always null in this stub, while the Facebook SDK returns an instrument folder in the
        // app's cache when it can make one.
        return null;
    }
}
