package p5;

import android.view.View;

import butterknife.internal.Utils;

/**
 * Stand-in for ButterKnife's butterknife.internal.Utils under the renamed name
 * p5.ViewBindingHelper: hands each call on to Utils.
 */
public final class ViewBindingHelper {

    private ViewBindingHelper() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
