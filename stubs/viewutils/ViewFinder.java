package viewutils;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the renamed name viewutils.ViewFinder
 * (findView is ViewBindings.findChildViewById): hands on to util.ViewFinder.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return util.ViewFinder.findChildViewById(rootView, id);
    }
}
