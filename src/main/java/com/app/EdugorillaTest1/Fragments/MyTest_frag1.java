/*
 * A fragment that shows a list of L4 items in a RecyclerView and remembers the list across pauses.
 * The list comes from the constructor, or, when that left it null, from JSON that onPause saved in
 * the activity's preferences and reloadData reads back. onCreate reads the "id" argument,
 * onCreateView binds the views and calls loadView, and loadView builds the adapter and stores that
 * id under "showplanid". onDestroy cancels call2 when it is set.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L4Adapter;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class MyTest_frag1 extends Fragment {
    private String URL;
    public LinearLayoutManager linearLayoutManager;
    private Boolean loaded = false;

    private RecyclerView recyclerView;
    private L4Adapter l4;
    public ArrayList<L4> data;
    private int id;

    private String bought_status;
    @BindView(R.id.tv_coming_soon)
    public TextView coming_soon;

    private Call<String> call2;

    /**
     * Needs recyclerView assigned and the fragment attached, because getContext() is dereferenced
     * for the preferences. A null list is first restored from preferences.
     */
    public void loadView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        if (data == null) {
            reloadData();
        }
        // Both a list still null after restoring and an empty list leave the RecyclerView without
        // an adapter and only show the reload toast.
        if (data != null && data.size() > 0) {
            l4 = new L4Adapter(data, getContext(), id);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(l4);
        } else {
            Toast.makeText(getContext(), getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
        }
        loaded = true;
        // The id is written even when no list could be shown, and commit() writes it before
        // loadView returns.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("showplanid", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("id", id);
        editor.commit();
    }

    public MyTest_frag1() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation data
     * starts null and is restored by reloadData.
     */
    public MyTest_frag1(ArrayList<L4> data) {
        this.data = data;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist and hold "id" as an Integer; a missing bundle or key fails here on
        // the null dereference or unboxing.
        id = (int) getArguments().getSerializable("id");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_frag1, container, false);
        ButterKnife.bind(this, view);

        // Must be assigned before loadView, which dereferences it when there is data to show.
        recyclerView = view.findViewById(R.id.common_recyclerview2);
        loadView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(call2!=null)call2.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // apply() saves asynchronously; Gson writes a null list as the JSON "null", which
            // reads back as null.
            editor.putString("saved_l5_raw_data", new Gson().toJson(data));
            editor.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void reloadData() {
        //Get the saved data
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
            // With nothing saved, Gson returns null for the empty default, so data stays null and
            // loadView falls to the toast.
            String userJson = sharedPreferences.getString("saved_l5_raw_data", "");
            Type type = new TypeToken<ArrayList<L4>>() {
            }.getType();
            data = new Gson().fromJson(userJson, type);
        }
    }

}
