package util;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBindings under the renamed name util.ViewLookup: hands on
 * to util.ViewFinder.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
