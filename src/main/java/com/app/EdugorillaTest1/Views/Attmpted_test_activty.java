/*
 * Sets the layout, wires the back icon to a router built with this activity, and adds
 * AttemtedTestFragment to the container.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import com.app.EdugorillaTest1.Fragments.AttemtedTestFragment;
import com.app.EdugorillaTest1.R;

/**
 * The user's attempted tests: hosts AttemtedTestFragment (finished and paused tests).
 */
public class Attmpted_test_activty extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attmpted_test_activty);
        findViewById(R.id.iv_attempted_back).setOnClickListener(new ToolbarClickRouter(this, 3));
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_attempted_container, new AttemtedTestFragment()).commit();
        }
    }

    public static void onBackClick(Attmpted_test_activty activity, View view) {
        activity.finish();
    }
}
