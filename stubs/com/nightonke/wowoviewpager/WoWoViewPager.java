package com.nightonke.wowoviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import sh.ViewAnimation;

/**
 * Small working replacement for WoWoViewPager (com.nightonke.wowoviewpager, not served by the
 * registry): a ViewPager that, as its pages scroll, applies the registered view animations for the
 * current position and offset. Obfuscated members: I(a) is addAnimation(a), P2 the list of
 * registered animations, L() ready() (shows the state of the current page), K(position, offset)
 * plays the animations and M2 is the offset last played (-1 before any).
 */
public class WoWoViewPager extends ViewPager {

    public final List<ViewAnimation> P2 = new ArrayList<>();
    public float M2 = -1f;

    public WoWoViewPager(Context context) {
        this(context, null);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                K(position, positionOffset);
            }
        });
    }

    public void I(ViewAnimation animation) {
        P2.add(animation);
    }

    /**
     * Swiping back uses the same ease as swiping forward. The eases used here are symmetric, so
     * both settings give the same motion.
     */
    public void setUseSameEaseBack(boolean useSameEaseBack) {
    }

    public void L() {
        M2 = -1f;
        K(getCurrentItem(), 0f);
    }

    public void K(int position, float offset) {
        for (ViewAnimation animation : P2) {
            animation.play(position, offset);
        }
        M2 = offset;
    }
}
