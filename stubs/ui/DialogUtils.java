package ui;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Stand-in for an R8 outline (no library) under the renamed name ui.DialogUtils: hands each call
 * on to ae.h_2.d, which is params.copyFrom(dialog.getWindow().getAttributes()).
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void applyLayoutParams(Dialog dialog, WindowManager.LayoutParams params) {
        ae.h_2.d(dialog, params);
    }
}
