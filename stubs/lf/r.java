package lf;

import android.content.Context;

import dg.o_2;

/**
 * Stand-in for MoEngage's CoreInstanceProvider under the renamed name lf.r: d gives an SDK
 * instance's controller, a its repository (g = the config it keeps).
 */
public final class r {

    public static final r a = new r();

    private r() {
    }

    /** getControllerForInstance(sdkInstance) */
    public static Controller d(o_2 sdkInstance) {
        return new Controller(sdkInstance);
    }

    /** getRepositoryForInstance(context, sdkInstance) */
    public static Repository a(Context context, o_2 sdkInstance) {
        return new Repository(sdkInstance);
    }

    /** An SDK instance's core controller. */
    public static final class Controller {

        private final o_2 sdkInstance;

        Controller(o_2 sdkInstance) {
            this.sdkInstance = sdkInstance;
        }

        /** Starts the instance's core work for the app. */
        public void c(Context context) {
            cg.f_2.b(sdkInstance.d, 3, null, () -> "core controller started for " + context.getPackageName(), 2);
        }
    }

    /** An SDK instance's repository. */
    public static final class Repository {

        /** The remote config the instance runs with. */
        public final og.b_2 g;

        Repository(o_2 sdkInstance) {
            this.g = sdkInstance.c;
        }
    }
}
