package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the registry does not serve the viewbinding
 * artifact): a generated binding hands out its layout's root view.
 */
public interface ViewBinding {

    View getRoot();
}
