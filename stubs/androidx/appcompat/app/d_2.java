package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog under the obfuscated name
 * androidx.appcompat.app.d_2: the real AlertDialog.
 */
public class d_2 extends AlertDialog {

    protected d_2(Context context) {
        super(context);
    }
}
