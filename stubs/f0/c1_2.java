package f0;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/** Stand-in for Play Core's AppUpdateManagerFactory under the renamed name f0.c1_2: s = create. */
public final class c1_2 {

    private c1_2() {
    }

    public static uc.b_2 s(Context context) {
        return (uc.b_2) AppUpdateManagerFactory.create(context);
    }
}
