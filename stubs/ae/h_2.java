package ae;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Stand-in for an R8 outline (no library) under the obfuscated name ae.h_2:
 * d(dialog, params) is params.copyFrom(dialog.getWindow().getAttributes()). The other names of
 * this helper (ae/dialogs/dialoghelpers/ui/util DialogUtils) hand on to it.
 */
public final class h_2 {

    private h_2() {
    }

    public static void d(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
