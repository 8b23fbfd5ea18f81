/*
 * Shows a Data object passed in through its arguments as a route into TestListActivity.
 * newInstance stores the Data under KEY_PARAM, and onCreateView reads it back through AsyncRunner.
 * Once a non-null value arrives, it hides the progress layout, makes the full test series button
 * open TestListActivity with that Data, and also starts that activity at once. Without arguments
 * or with null Data, the progress layout stays visible and the button has no listener.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.L0;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.TestListActivity;

import java.util.ArrayList;

import async.AsyncRunner;
import async.AsyncWork;

public class TestsFragment extends Fragment {

    /**
     * Shared key between newInstance, which writes the arguments, and doWork, which reads them.
     */
    private static String KEY_PARAM = "data";
    @BindView(R.id.lable_all_tests)
    public TextView lable_all_test;
    @BindView(R.id.ll_progress_layout)
    public LinearLayout progressBar;
    @BindView(R.id.btn_full_test_series)
    public Button btn_full_test_series;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tests, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            new AsyncRunner.Runner().execute(new AsyncWork<Data>() {

                @Override
                public Data doWork() {

                   // Read from the arguments inside doWork; the result is handed to
                   // thenDoUiRelatedWork.
                   return (Data) getArguments().getSerializable(KEY_PARAM);
                }

                @Override
                public void thenDoUiRelatedWork(final Data data) {

                    if (data != null) {

                        progressBar.setVisibility(View.INVISIBLE);
                        btn_full_test_series.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the context field captured in onCreate, which the fragment
                                // lifecycle runs before onCreateView.
                                context.startActivity(new Intent(context, TestListActivity.class).putExtra("data",data));
                            }
                        });


                        // Opens the test list right away; the button listener above lets the user
                        // open it again after returning.
                        context.startActivity(new Intent(context, TestListActivity.class).putExtra("data",data));
                    }
                }
            });
        }



        return view;
    }

    private Context context;

    public TestsFragment() {
    }

    public static TestsFragment newInstance(Data allTests) {
        TestsFragment fragment = new TestsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM, allTests);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    private void popluateView(ArrayList<L0> allTests) {
    }


}
