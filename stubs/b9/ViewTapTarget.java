package b9;

import android.view.View;

/**
 * Stand-in for TapTargetView's view target under the renamed name b9.ViewTapTarget:
 * new ViewTapTarget(view, title, description) is TapTarget.forView(view, title, description).
 */
public class ViewTapTarget extends TapTarget {

    private final View view;
    private final CharSequence title;
    private final CharSequence description;

    public ViewTapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    @Override
    protected com.getkeepsafe.taptargetview.TapTarget newTarget() {
        return com.getkeepsafe.taptargetview.TapTarget.forView(view, title, description);
    }
}
