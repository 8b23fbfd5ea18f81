/*
 * Shows a test score comparison between the user and the topper. newInstance stores a
 * ScoreCardFull in the arguments and the topper image URL in a field. onCreate reads the card
 * back, and onCreateView binds the views and hands the card to setUpScoreCard. That method loads
 * both profile images, fills a RecyclerView from the user's score card, builds one tab page per
 * section name, and fills a spinner with the same names. Picking a spinner entry calls
 * populateTable with either both summaries or both cards' entries for that section, and
 * populateTable writes the side-by-side figures into the bound text views.
 */
package com.app.EdugorillaTest1.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.ScoreCardAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Progress_Bar_Helper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.ScoreCardFull;
import com.app.EdugorillaTest1.Modals.ScoreCardSection;
import com.app.EdugorillaTest1.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ScoreBoardFragment extends Fragment {

    /**
     * The views ending in _m below receive populateTable's first five arguments, the user's
     * figures. All bound fields are assigned only when ButterKnife.bind runs in onCreateView, so
     * they must not be touched before it.
     */
    @BindView(R.id.recyclerview)
    public  RecyclerView recyclerView;

    @BindView(R.id.tv_score_m)
    public TextView tv_score_m;

    @BindView(R.id.tv_accuracy_m)
    public TextView tv_accuracy_m;

    @BindView(R.id.tv_correct_m)
    public TextView tv_correct_m;

    @BindView(R.id.image_you)
    public CircleImageView iv_you;

    @BindView(R.id.image_topper)
    public CircleImageView topper_profile_image;

    @BindView(R.id.tv_wrong_m)
    public TextView tv_wrong_m;

    @BindView(R.id.tv_time_taken_m)
    public TextView tv_time_taken_m;


    /**
     * These text views receive the topper's figures from populateTable's next five arguments.
     */
    @BindView(R.id.tv_score_t)
    public TextView tv_score_t;

    @BindView(R.id.tv_accuracy_t)
    public TextView tv_accuracy_t;

    @BindView(R.id.tv_correct_t)
    public TextView tv_correct_t;

    @BindView(R.id.tv_wrong_t)
    public TextView tv_wrong_t;

    @BindView(R.id.tv_time_taken_t)
    public TextView tv_time_taken_t;

    @BindView(R.id.spinner)
    public Spinner spinner;

    @BindView(R.id.vp_content)
    public ViewPager vp_content;

    @BindView(R.id.tb_section)
    public TabLayout tb_section;

    /**
     * Rebuilt on every setUpScoreCard call and created with the child fragment manager, so the
     * section pages are children of this fragment.
     */
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Bundle key under which newInstance stores the score card and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private ScoreCardFull mParam1;
    /**
     * Set directly by newInstance rather than carried in the arguments Bundle; setUpScoreCard
     * passes it to Utils.LoadImage together with a default profile drawable.
     */
    private String topper_profile_image_url;
    public ScoreBoardFragment() {
        // Required empty public constructor
    }

    /**
     * Factory to use instead of the constructor; onCreateView later hands the stored card to
     * setUpScoreCard, which dereferences it, so a null card cannot be displayed.
     */
    public static ScoreBoardFragment newInstance(ScoreCardFull param1,String topper_profile_image_url) {
        ScoreBoardFragment fragment = new ScoreBoardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        fragment.topper_profile_image_url=topper_profile_image_url;
        return fragment;
    }
    /**
     * The parameters are, in order, the user's score, accuracy, correct, wrong and time in
     * seconds, then the same five for the topper, then the total marks used as the denominator of
     * both score strings. Numbers are printed with at most two decimals and no forced trailing
     * zeros, so a score of 12.5 with a total of 50 shows as "12.5/50".
     */
    @SuppressLint("SetTextI18n")
    private void populateTable(float ms, float ma, float mc, float mw, float mta, final float ts, final float ta, float tc, float tw, float tta, final float tsa){
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);

    // The cast applies to mta before the multiply, so fractional seconds are dropped: 125.7
    // becomes 125000 ms, giving 2 minutes and 5 seconds, shown as "02 m 05 s".
    long timetaken_millis = (long)mta*1000;
    long seconds = (timetaken_millis / 1000) % 60;
    // Minutes are not wrapped at 60, so 3725 seconds displays as "62 m 05 s".
    long minutes = timetaken_millis / (1000 * 60);
    String string_time_taken_mine = String.format("%02d m %02d s", minutes,seconds);

        tv_score_m.setText(String.valueOf(df.format(ms))+"/"+String.valueOf((int)tsa));
    // Accuracy shows "-" whenever the correct count is zero, so a section with no correct answers
    // never displays a percentage.
    if(mc!=0){
        tv_accuracy_m.setText(String.valueOf(df.format(ma))+"%");
    }else{
        tv_accuracy_m.setText("-");
    }
        tv_correct_m.setText(String.valueOf((int)mc));
        tv_wrong_m.setText(String.valueOf((int)mw));
        tv_time_taken_m.setText(String.valueOf(string_time_taken_mine));

    // Same conversion for the topper's time, with the same truncation of fractional seconds.
    long timetaken_millis_tt = (long)tta*1000;
    long seconds_tt = (timetaken_millis_tt / 1000) % 60;
    long minutes_tt = timetaken_millis_tt / (1000 * 60);
    String string_time_taken_topper = String.format("%02d m %02d s", minutes_tt,seconds_tt);

        tv_score_t.setText(String.valueOf(df.format(ts)+"/"+String.valueOf((int)tsa)));
    if(tc!=0){
        tv_accuracy_t.setText(String.valueOf(df.format(ta))+"%");
    }else{
        tv_accuracy_t.setText("-");
    }
        tv_correct_t.setText(String.valueOf((int)tc));
        tv_wrong_t.setText(String.valueOf((int)tw));
        tv_time_taken_t.setText(String.valueOf(string_time_taken_topper));

}

/**
 * Requires a non-null card and already bound views, so it must run after ButterKnife.bind. The
 * section-name list feeds both the tab pages and the spinner, so index i selects the same name in
 * both.
 */
private void setUpScoreCard(final ScoreCardFull scoreCardFull){

       CommonMethods.setProfileImage(getActivity(),iv_you);
         Utils.LoadImage(getActivity(),topper_profile_image,topper_profile_image_url,R.drawable.user_profile);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            final ArrayList<String> arrayList_subject = scoreCardFull.getMyScoreCard().getSection_name();

            // When names exist, the over-all label is put first unless it is already there. With
            // no names, a network failure toast is shown, and the loop and spinner below are left
            // with no entries.
            if(arrayList_subject.size() > 0){
                if(!arrayList_subject.get(0).equals(getString(R.string.over_all))){
                            arrayList_subject.add(0,getString(R.string.over_all));
                           }
                      }else{
                Toast.makeText(getContext(),getContext().getResources().getString(R.string.network_fail_message_one),Toast.LENGTH_SHORT).show();
            }
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            ScoreCardAdapter scoreCardAdapter = new ScoreCardAdapter(getContext(),scoreCardFull.getMyScoreCard());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(scoreCardAdapter);


            // One inner page per name. Each Bundle holds that section's entry from the user's and
            // the topper's score lists, looked up by name, plus both summaries, so the page can
            // render without reaching back into this fragment.
            for(int i = 0; i < arrayList_subject.size(); i++){
                ScoreCardinner_fragment scoreCardinner_fragment = new ScoreCardinner_fragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("datayou", (Serializable) scoreCardFull.getMyScoreCard().getScoreList().get(scoreCardFull.getMyScoreCard().getSection_name().get(i)));
                bundle.putSerializable("datayousum", (Serializable) scoreCardFull.getMyScoreSummary());
                bundle.putSerializable("datatopper", (Serializable) scoreCardFull.getTopperScoreCard().getScoreList().get(scoreCardFull.getMyScoreCard().getSection_name().get(i)));
                bundle.putSerializable("datatopsum", (Serializable) scoreCardFull.getTopperScoreSummary());
                scoreCardinner_fragment.setArguments(bundle);
                // addFragment stores the page and its title at the same index, which the tab
                // labels depend on.
                viewPagerAdapter.addFragment(scoreCardinner_fragment,arrayList_subject.get(i));
                vp_content.setAdapter(viewPagerAdapter);
                tb_section.setupWithViewPager(vp_content);
            }

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, arrayList_subject);
            spinner.setAdapter(arrayAdapter);
            // Selecting "Over All" fills the table from the two summaries, with the user's summary
            // total as the denominator. Any other entry looks that name up in both cards' score
            // lists and uses the user's section total marks instead.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    String subject_name = arrayList_subject.get(i);
                   if(subject_name.equals("Over All")){
                       populateTable(scoreCardFull.getMyScoreSummary().getScore(),scoreCardFull.getMyScoreSummary().getAccuracy(),scoreCardFull.getMyScoreSummary().getCorrect(),scoreCardFull.getMyScoreSummary()
                               .getIncorrect(),scoreCardFull.getMyScoreSummary().getTime_taken(),scoreCardFull.getTopperScoreSummary().getScore(),
                               scoreCardFull.getTopperScoreSummary().getAccuracy(),scoreCardFull.getTopperScoreSummary().getCorrect(),
                               scoreCardFull.getTopperScoreSummary().getIncorrect(),scoreCardFull.getTopperScoreSummary().getTime_taken(),scoreCardFull.getMyScoreSummary().getTotal_score());
                   }else {
                       ScoreCardSection scoreCardSection_m = scoreCardFull.getMyScoreCard().getScoreList().get(subject_name);
                       ScoreCardSection scoreCardSection_t = scoreCardFull.getTopperScoreCard().getScoreList().get(subject_name);
                       populateTable(scoreCardSection_m.getScore(), scoreCardSection_m.getAccuracy(), scoreCardSection_m.getCorrect(), scoreCardSection_m.getWrong(),
                               scoreCardSection_m.getTime(), scoreCardSection_t.getScore(), scoreCardSection_t.getAccuracy(), scoreCardSection_t.getCorrect(), scoreCardSection_t.getWrong(), scoreCardSection_t.getTime(),scoreCardSection_m.getTotal_marks());
                   }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

}
    /**
     * Restores the card from the arguments; mParam1 stays null if the fragment was created without
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (ScoreCardFull) getArguments().getSerializable(ARG_PARAM1);
            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_score_board, container, false);
        // Binding must come before setUpScoreCard, which writes into the bound views.
        ButterKnife.bind(ScoreBoardFragment.this,view);

        setUpScoreCard(mParam1);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // getView() is null before onCreateView returns and after the view is destroyed, so the
        // helper is built only against a live view; its click callback does nothing.
        if(getView() != null){
            new Progress_Bar_Helper(null, getView(), new Progress_Bar_Helper.OnProgressClick() {
                @Override
                public void onClick(Object object) {

                }
            });
        }

    }

    /**
     * Pages and titles live in two parallel lists that addFragment keeps aligned. getCount follows
     * the page list, so getItem and getPageTitle accept positions 0 to getCount() - 1.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "" + mFragmentTitleList.get(position);
        }
    }

}
