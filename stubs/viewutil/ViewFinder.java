package viewutil;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the renamed name viewutil.ViewFinder:
 * hands on to util.ViewFinder.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return util.ViewFinder.findChildViewById(rootView, id);
    }
}
