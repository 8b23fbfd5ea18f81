package b9;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview, served) under the renamed
 * name b9.TapTarget: the obfuscated fields the app sets (c target radius, e icon, f/g title and
 * description typeface, h outer circle, i target circle, j dim, k title text and l description
 * text colour resources, m/n title and description text size, o draw shadow, p cancelable,
 * q tint target, r transparent target) are handed on to the real TapTarget's builder calls when
 * the target is shown. A colour left at -1 keeps the library's default.
 */
public abstract class TapTarget {

    public int c = 44;
    public Drawable e;
    public Typeface f;
    public Typeface g;
    public int h = -1;
    public int i = -1;
    public int j = -1;
    public int k = -1;
    public int l = -1;
    public int m = 20;
    public int n = 18;
    public boolean o;
    public boolean p = true;
    public boolean q = true;
    public boolean r;

    /** The real target for the view or area this target points at. */
    protected abstract com.getkeepsafe.taptargetview.TapTarget newTarget();

    /** The real target with every value set here. */
    com.getkeepsafe.taptargetview.TapTarget build() {
        com.getkeepsafe.taptargetview.TapTarget target = newTarget()
                .targetRadius(c)
                .titleTextSize(m)
                .descriptionTextSize(n)
                .drawShadow(o)
                .cancelable(p)
                .tintTarget(q)
                .transparentTarget(r);
        if (e != null) {
            // The caller has already given the icon its bounds where they are needed.
            target.icon(e, true);
        }
        if (f != null) {
            target.titleTypeface(f);
        }
        if (g != null) {
            target.descriptionTypeface(g);
        }
        if (h != -1) {
            target.outerCircleColor(h);
        }
        if (i != -1) {
            target.targetCircleColor(i);
        }
        if (j != -1) {
            target.dimColor(j);
        }
        if (k != -1) {
            target.titleTextColor(k);
        }
        if (l != -1) {
            target.descriptionTextColor(l);
        }
        return target;
    }
}
