/*
 * Pairs each fragment with a tab title in two parallel lists. Both lists are filled only through
 * addFragment, so they always have the same length and the same index order.
 */
package com.app.EdugorillaTest1.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the dashboard's bottom tabs (home, tests, ebooks, videos), in the order they are added.
 */
public class DashBoardAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public DashBoardAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Call once for each page before the adapter is attached, or notify afterwards. The call order
     * sets both the page index and the title index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, and addFragment keeps the titles and pages aligned.
        return titles.get(position);
    }
}
