package lf;

import java.util.HashMap;
import java.util.Map;

import dg.o_2;

/**
 * Stand-in for MoEngage's SdkInstanceManager under the renamed name lf.w_2: keeps the running SDK
 * instances by instance id; a adds one unless one with that id runs already.
 */
public final class w_2 {

    public static final w_2 a_5 = new w_2();

    private static final Map<String, o_2> instances = new HashMap<>();

    private w_2() {
    }

    /** addInstanceIfPossible(sdkInstance) */
    public static synchronized boolean a(o_2 sdkInstance) {
        if (instances.containsKey(sdkInstance.a.a)) {
            return false;
        }
        instances.put(sdkInstance.a.a, sdkInstance);
        return true;
    }
}
