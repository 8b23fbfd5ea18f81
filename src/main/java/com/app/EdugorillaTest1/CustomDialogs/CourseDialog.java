/*
 * Shows a full-screen searchable list of courses and reports the chosen one to the listener given
 * at construction. popUp inflates the search layout and binds a CourseAdapter to the full list.
 * Each edit of the search box re-filters the list with a case-insensitive substring match and
 * hands the result to the adapter. Picking a course dismisses the dialog before passing the choice
 * on, while the cancel icon dismisses it without one.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.CourseAdapter;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Modals.CourseModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

import ui.DialogUtils;

public class CourseDialog {

    /**
     * After Refereh_Data this is the same list object as courseList, not a copy, so the adapter
     * starts with every course.
     */
    public ArrayList<CourseModal> Tempdata;
    private RecyclerView rec;
    private Context con;
    private AutoCompleteTextView auto;
    /**
     * Raw type; filter casts it to ArrayList<CourseModal>, which holds because the constructor
     * only accepts that type.
     */
    private ArrayList courseList;
    private String Selected;
    private CourseAdapter recdata;
    private CourseAdapter.CourseAdapterListener courseAdapterListener;
    private ImageView cancelButton;

    public CourseDialog(ArrayList<CourseModal> courseList, Context con, CourseAdapter.CourseAdapterListener courseAdapterListener) {
        LocaleHelper.onAttach(con);
        this.courseList = courseList;
        this.con = con;
        this.courseAdapterListener = courseAdapterListener;

    }

    /**
     * Each call filters the full courseList rather than the current results, so deleting
     * characters widens the results again. For example, "MATH" and "math" both match "Applied
     * Mathematics", and empty text matches every course.
     */
    private void filter(String text) {

        ArrayList<CourseModal> filteredList = new ArrayList<>();

        for (CourseModal item : (ArrayList<CourseModal>) courseList) {
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        recdata.filterList(filteredList);
    }

    /**
     * The second assignment replaces the new empty list, so after each call Tempdata refers to the
     * full course list.
     */
    public void Refereh_Data() {
        Tempdata = new ArrayList<>();
        Tempdata = courseList;
    }


    public interface ContactsAdapterListener2 {
        void onContactSelected(String contact);
    }

    public void popUp() {
        final Dialog dialog = new Dialog(con);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Refereh_Data();
        dialog.setContentView(R.layout.searchcustom);

        dialog.setTitle("Search");

        EditText searchBar = dialog.findViewById(R.id.search);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DialogUtils.applyLayoutParams(dialog, lp);

        // These sizes are set after DialogUtils.applyLayoutParams has received the params, and
        // setAttributes then applies the result to the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;


        dialog.getWindow().setAttributes(lp);


        rec = dialog.findViewById(R.id.list);
        rec.setLayoutManager(new LinearLayoutManager(con));

        recdata = new CourseAdapter(Tempdata, new CourseAdapter.CourseAdapterListener() {
            @Override
            public void onCourseSelected(CourseModal course) {
                // The list is reset and the dialog closed before the outer listener runs, so the
                // listener gets the course after the popup is gone.
                Refereh_Data();
                dialog.dismiss();
                courseAdapterListener.onCourseSelected(course);
            }
        });


        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged is used so the filter sees the finished text of each edit.
                filter(s.toString());

            }
        });
        rec.setAdapter(recdata);

        cancelButton = dialog.findViewById(R.id.cancelButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slide-down animation starts on the three views in the same click that
                // dismisses the dialog.
                Animation customAnimation = AnimationUtils.loadAnimation(con, R.anim.slide_down);
                cancelButton.startAnimation(customAnimation);
                searchBar.startAnimation(customAnimation);
                rec.startAnimation(customAnimation);
                dialog.dismiss();
                Refereh_Data();
            }
        });

        dialog.show();
    }
}
