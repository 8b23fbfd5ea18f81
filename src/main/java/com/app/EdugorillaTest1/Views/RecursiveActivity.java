/*
 * Shows a vertical list whose rows all come from RecursiveAdapter, and closes when its back icon
 * is tapped.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.RecursiveAdapter;
import com.app.EdugorillaTest1.Modals.RecursiveDataModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

/**
 * A tree of nested items shown with RecursiveAdapter, whose nodes open and close their children.
 */
public class RecursiveActivity extends EduGorillaBaseAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recursive);
        findViewById(R.id.iv_recursive_back).setOnClickListener(new SmallClickRouter(this, 6));
        RecyclerView rv_recursive = findViewById(R.id.rv_recursive);
        rv_recursive.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over a new empty list, so the screen starts with no rows; it also
        // receives this activity.
        rv_recursive.setAdapter(new RecursiveAdapter(new ArrayList<RecursiveDataModal>(), this));
    }

    /**
     * Finishing returns to whichever screen started this one.
     */
    public static void onBackClick(RecursiveActivity activity, View view) {
        activity.finish();
    }
}
