/*
 * Shows a quiz's answers in a pager that holds one QuizAnswerFragment, built from the intent's
 * quiz_rid, sec_id and quiz_name, with a collapsible bottom sheet below it that holds a
 * five-column grid of question numbers. Next, previous and grid taps all go to the fragment at
 * current_section in answersFragments, and the pager's page-change listener keeps that index
 * current. updateBottomCard fills the grid and only then makes the sheet's toggle text clickable.
 * Touches on the pager are consumed, so pages change only from code, and the secure window flag
 * blocks screenshots.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.AnswersBottomSheetAdapter;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.Fragments.QuizAnswerFragment;
import com.app.EdugorillaTest1.Modals.AnswerGridItemModal;
import com.app.EdugorillaTest1.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class QuizAnswerActivity extends AppCompatActivity {

    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.title_page)
    public TextView title;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewPager;

    @BindView(R.id.bottom_sheet)
    public ScrollView layoutBottomSheet;

    @BindView(R.id.btn_next)
    public Button next;

    @BindView(R.id.btn_previous)
    public Button previous;

    @BindView(R.id.switch_bottom_sheet)
    public TextView switch_bottom_sheet;

    @BindView(R.id.recyclerview_bottom)
    public RecyclerView recyclerview_bottom;

    /**
     * Set to this activity in onCreate and used as the Context for the grid adapter, its layout
     * manager and the failure Toast.
     */
    private Context context;
    private String quiz_name;
    /**
     * Index into answersFragments of the visible page, starting at 0; with the single page added
     * in setupViewPager it stays 0.
     */
    private int current_section = 0;
    /**
     * Kept in the same order as the adapter's pages so that current_section picks the fragment on
     * screen.
     */
    private ArrayList<QuizAnswerFragment> answersFragments;
    /**
     * Null until onCreate reaches BottomSheetBehavior.from, so toggleBottomSheet must not run
     * earlier.
     */
    public  BottomSheetBehavior sheetBehavior;
    private int quiz_rid;
    private String sec_id;
    private Call<String> call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window is secure from its first
        // frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_answer);

        // Must follow setContentView; the bound lookups fail if the views are not yet in the decor
        // view.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;

        // Falls back to 0 when the extra is absent, while sec_id and quiz_name become null and
        // reach the fragment unchanged.
        quiz_rid = getIntent().getIntExtra("quiz_rid", 0);
        sec_id   = getIntent().getStringExtra("sec_id");
        quiz_name = getIntent().getStringExtra("quiz_name");

        close.setOnClickListener(view -> closeScreen());
        title.setText(quiz_name);

        answersFragments = new ArrayList<>();
        viewPager = findViewById(R.id.viewpager);
        // Returning true consumes the event, so the pager never sees a drag.
        viewPager.setOnTouchListener((view, event) -> ignoreTouch());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps next, previous and grid taps aimed at the fragment now shown.
                current_section = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The tab takes its label from the adapter's getPageTitle, so it shows quiz_name.
        tabs.setupWithViewPager(viewPager);

        setupViewPager(viewPager);

        // Needs the bound layoutBottomSheet; the up arrow set next marks the collapsed start
        // state.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        switch_bottom_sheet.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp),null,null);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only the settled expanded and collapsed states change the arrow; dragging or
                // settling leaves it as it is.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        switch_bottom_sheet.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp),null,null);
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        switch_bottom_sheet.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp),null,null);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void closeScreen(){
        finish();
    }

    // Consumes every touch on the pager
    private static boolean ignoreTouch(){
        return true;
    }

    private void goToNextQuestion() {
        // If current_section is out of range or the fragment throws, the trace is printed and the
        // tap is ignored.
        try {
            answersFragments.get(current_section).nextQuestion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void goToPreviousQuestion(){
        try {
            answersFragments.get(current_section).previousQuestion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleSheetClick(){
        toggleBottomSheet();
    }

    public void toggleBottomSheet() {
        // Any state other than expanded, including dragging, leads to expanding; the fragment's
        // updateData runs first so the grid is refreshed as it opens.
        if(sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            try {
                answersFragments.get(current_section).updateData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            switch_bottom_sheet.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp),null,null);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            switch_bottom_sheet.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp),null,null);
        }
    }

    /**
     * Adds one page; next and previous get their listeners here, after the pager has its adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        QuizAnswerFragment fragment   = QuizAnswerFragment.newInstance(sec_id, quiz_name,quiz_rid);
        answersFragments.add(fragment);
        adapter.addFrag(fragment,quiz_name);
        viewPager.setAdapter(adapter);
        next.setOnClickListener(view -> goToNextQuestion());
        previous.setOnClickListener(view -> goToPreviousQuestion());
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i gives page i and its title.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
        private final ArrayList<String>   mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Parcelable saveState() {
            // The base class may return null when there is nothing to save; otherwise only the
            // "states" entry is cleared and the rest of the bundle is kept.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Does not notify the adapter, so pages must be added before setAdapter, as setupViewPager
         * does.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Each call makes a new adapter and layout manager; with five columns, 12 items lay out as
     * rows of 5, 5 and 2.
     */
    public void updateBottomCard(ArrayList<AnswerGridItemModal> answerModals) {

        AnswersBottomSheetAdapter bottomSheetAdapter = new AnswersBottomSheetAdapter(answerModals,context,this::selectGridQuestion);
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 5);
        recyclerview_bottom.setLayoutManager(mLayoutManager);
        recyclerview_bottom.setAdapter(bottomSheetAdapter);
        bottomSheetAdapter.notifyDataSetChanged();

        // Setting the listener replaces any earlier one, so repeated calls do not stack; before
        // the first call the toggle text does nothing.
        switch_bottom_sheet.setOnClickListener(view -> toggleSheetClick());
    }

    private void selectGridQuestion(AnswerGridItemModal data){
        try {
            // Grid numbers count from 1 and fragment indices from 0, so item 3 opens question
            // index 2; the toggle then collapses the expanded sheet.
            answersFragments.get(current_section).gotoQuestion(data.getNumber() - 1);
            toggleBottomSheet();
        } catch (Exception e) {
            // Unlike next and previous, a failure here shows the network_failed message and closes
            // the screen.
            Toast.makeText(context,getResources().getString(R.string.network_failed),Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /* Entry points for the router and listener classes: the screen's own handlers. */
    public static boolean consumeTouch(View view, android.view.MotionEvent event) {
        return ignoreTouch();
    }

    /**
     * Each static handler needs a non-null activity and forwards to its private method; the view
     * argument is not used.
     */
    public static void handleCloseClick(QuizAnswerActivity activity, View view) {
        activity.closeScreen();
    }

    public static void handleGotoQuestion(QuizAnswerActivity activity, AnswerGridItemModal item) {
        activity.selectGridQuestion(item);
    }

    public static void handleNextClick(QuizAnswerActivity activity, View view) {
        activity.goToNextQuestion();
    }

    public static void handlePreviousClick(QuizAnswerActivity activity, View view) {
        activity.goToPreviousQuestion();
    }

    public static void handleToggleClick(QuizAnswerActivity activity, View view) {
        activity.toggleSheetClick();
    }
}
