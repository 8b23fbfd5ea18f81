package common;

import android.content.res.Resources;

/** Stand-in for PageIndicatorView's DensityUtils (not served): dpToPx. */
public final class DisplayUnits {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
