package b9;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for TapTargetView (com.getkeepsafe.taptargetview, served) under the renamed name
 * b9.TapTargetView: showFor lays the real tap target view, made from the b9 target's values, over
 * the activity's window, as TapTargetView.showFor does. Its Listener is the real
 * TapTargetView.Listener.
 */
public class TapTargetView extends d_2 {

    private TapTargetView(Activity activity, ViewGroup decor, TapTarget target, Listener listener) {
        super(activity, decor, decor.findViewById(android.R.id.content), target.build(), listener);
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        // A null activity fails here with a NullPointerException, while the library's showFor
        // throws IllegalArgumentException for a null activity before this point.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TapTargetView view = new TapTargetView(activity, decor, target, listener);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
