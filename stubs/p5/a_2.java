package p5;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for ButterKnife's butterknife.internal.Utils under the obfuscated name p5.a_2: a is
 * Utils.castView and b is Utils.findRequiredView.
 */
public final class a_2 {

    private a_2() {
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
