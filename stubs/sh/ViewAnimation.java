package sh;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for WoWoViewPager's ViewAnimation (com.nightonke.wowoviewpager, not served by the
 * registry) under the renamed name sh.ViewAnimation: the page animations of one view. While the
 * pager scrolls from page p to p + 1, the animations of page p run by the scroll offset; those of
 * earlier pages stay at their end and those of later pages at their start. For each kind
 * (position, scale, alpha) the animation of the current page is applied, or else the last one
 * before it, or else the first one after it.
 */
public class ViewAnimation {

    private final View view;
    private final List<PageAnimation> animations = new ArrayList<>();

    public ViewAnimation(View view) {
        this.view = view;
    }

    public void add(PageAnimation animation) {
        animations.add(animation);
    }

    /** Applies the animations for the pager's position and the offset towards the next page. */
    public void play(int position, float offset) {
        Map<Class<?>, PageAnimation> chosen = new LinkedHashMap<>();
        for (PageAnimation animation : animations) {
            PageAnimation current = chosen.get(animation.getClass());
            if (current == null || closer(animation, current, position)) {
                chosen.put(animation.getClass(), animation);
            }
        }
        for (PageAnimation animation : chosen.values()) {
            float progress = animation.page < position ? 1f : animation.page > position ? 0f : offset;
            animation.apply(view, progress);
        }
    }

    /** True when a belongs to the position more closely than b. */
    private static boolean closer(PageAnimation a, PageAnimation b, int position) {
        if (a.page <= position) {
            return b.page > position || a.page > b.page;
        }
        return b.page > position && a.page < b.page;
    }

    /** One animation of a view while the pager scrolls away from its page. */
    public abstract static class PageAnimation {

        final int page;

        protected PageAnimation(int page) {
            this.page = page;
        }

        /** Sets the view to the state at the given progress, 0 at the page and 1 at the next one. */
        protected abstract void apply(View view, float progress);
    }
}
