/*
 * Shows two tabbed child pages, finished tests and paused tests, in a ViewPager linked to a
 * TabLayout. It also logs an "attempted_tests" analytics event each time the fragment becomes
 * visible to the user. onCreate reads optional string arguments and keeps the context.
 * onCreateView binds the views and then builds the pager through getData(), which needs that
 * context and the bound views. Tabs appear in the order the pages are added to the adapter.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Modals.TestModals.BoughtModal;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

import analytics.AnalyticsTracker;

import events.EventProperties;

import java.util.ArrayList;
import java.util.List;

public class AttemtedTestFragment extends Fragment {
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    /**
     * The finished-tests page made in getData(). A new instance replaces it each time the view is
     * created.
     */
    public GivenTestFragment givenTestFragment;
    private ArrayList<BoughtModal> list;

    private Context context;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ViewPagerAdapter adapter;
    private Boolean flagLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_attempted_test, container, false);
        ButterKnife.bind(this, v);
        getData();
        return v;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs only when the fragment turns visible. The first call gets an empty Bundle, while
        // the second tracker gets the app name and package.
        if (isVisibleToUser) {
            Bundle params = new Bundle();
            EventProperties map = new EventProperties();
            map.put("app_name", getString(R.string.app_name));
            map.put("app_package", context.getPackageName());
            AppController.logFacebookAndGoogleAnalyticsEvent(params, "attempted_tests");
            AnalyticsTracker.getInstance(context.getApplicationContext()).trackEvent("attempted_tests", map);
        }

    }


    private void getData() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        givenTestFragment = GivenTestFragment.newInstance();
        adapter.addFragment(givenTestFragment, context.getString(R.string.text_finished));
        PausedTestFragment pausedTestFragment = PausedTestFragment.newInstance();
        adapter.addFragment(pausedTestFragment, context.getString(R.string.text_paused));
        pager.setAdapter(adapter);
        // Must run after setAdapter. It makes one tab per page, titled from getPageTitle.
        tabs.setupWithViewPager(pager);
    }

    /**
     * Keeps pages and their titles in two parallel lists indexed by position. addFragment appends
     * to both so they stay the same length.
     */
    public class ViewPagerAdapter extends k0_2 {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The string concatenation turns a null title into the text "null" rather than
            // returning null.
            return "" + mFragmentTitleList.get(position);
        }

    }
}
