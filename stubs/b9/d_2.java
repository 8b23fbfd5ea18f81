package b9;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewManager;

/**
 * Stand-in for TapTargetView (com.getkeepsafe.taptargetview, served) under the obfuscated name
 * b9.d_2: the real view itself, with l_2 as its listener whose callbacks get the view as a d_2.
 */
public class d_2 extends com.getkeepsafe.taptargetview.TapTargetView {

    public d_2(Context context, ViewManager parent, ViewGroup boundingParent,
            com.getkeepsafe.taptargetview.TapTarget target, Listener listener) {
        super(context, parent, boundingParent, target, listener);
    }

    /**
     * TapTargetView.Listener under the obfuscated name l_2: a click on the target dismisses the
     * view, as the real listener does.
     */
    public static class l_2 extends com.getkeepsafe.taptargetview.TapTargetView.Listener {

        @Override
        public void onTargetClick(com.getkeepsafe.taptargetview.TapTargetView view) {
            // Casts to d_2, so a view that is not a d_2 throws ClassCastException here, while the
            // library's Listener accepts any TapTargetView.
            onTargetClick((d_2) view);
        }

        public void onTargetClick(d_2 view) {
            super.onTargetClick(view);
        }

        @Override
        public void onTargetDismissed(com.getkeepsafe.taptargetview.TapTargetView view, boolean userInitiated) {
            onTargetDismissed((d_2) view, userInitiated);
        }

        public void onTargetDismissed(d_2 view, boolean userInitiated) {
            super.onTargetDismissed(view, userInitiated);
        }
    }
}
