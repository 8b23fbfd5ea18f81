/*
 * Serves fragment pages to a ViewPager from the public list, which the caller fills and keeps in
 * tab order. The page count is always the list size, and only the page on screen is resumed.
 */
package com.app.EdugorillaTest1.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the exam chooser (popular exams, all exam categories). The screen adds each page to
 * {@link #list} together with its tab, so page N matches tab N.
 */
public class AllExamsAdapter extends FragmentPagerAdapter {

    public List<Fragment> list = new ArrayList<>();

    public AllExamsAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // An index at or past the list size throws IndexOutOfBoundsException, so every tab needs
        // its page in the list.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
