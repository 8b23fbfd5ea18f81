/*
 * Backs the search screen's result list, one text row per item, reusing convertView whenever the
 * list view supplies one. A tap goes through L5AdapterPositionClickDispatcher to onResultClick.
 * There the result's url is split on "/" to choose the target screen and to extract the numeric
 * id. The list is the screen's own object, so its contents can change between taps.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.L2Activity;
import com.app.EdugorillaTest1.Views.TestListActivity;

import java.util.ArrayList;

/**
 * Exam search results of the search screen; tapping one opens that exam's test series in the
 * catalogue screen, or the exams of that exam group.
 */
public class SearchAdapter extends BaseAdapter {

    private final Context context;
    /** Held by reference: the screen refills this list and calls notifyDataSetChanged. */
    private final ArrayList<SearchItems> list;

    public SearchAdapter(Context context, ArrayList<SearchItems> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SearchItems getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the id, so ids are not stable when the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when there is no recycled view; a recycled row is rebound and
        // gets a fresh click listener.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_search_name)).setText(list.get(position).getName());
        view.setOnClickListener(new L5AdapterPositionClickDispatcher(this, position, 1));
        return view;
    }

    /**
     * The url names the kind and id of the result: an exam ("/tests/12/ssc-cgl") opens its test
     * series in the catalogue screen, an exam group ("/exams/21/bank-clerk-and-po") its exams in
     * L2Activity.
     */
    public static void onResultClick(SearchAdapter adapter, int position, View view) {
        SearchItems item = adapter.list.get(position);
        // The url's leading "/" produces an empty first segment: "/tests/12/ssc-cgl" splits to "",
        // "tests", "12", "ssc-cgl". That makes index 1 the kind and index 2 the id.
        String[] segments = item.getUrl().split("/");
        Intent intent;
        // Any kind other than "exams" falls through to the catalogue branch.
        if (segments[1].equals("exams")) {
            intent = new Intent(adapter.context, L2Activity.class);
        } else {
            intent = new Intent(adapter.context, TestListActivity.class);
            // These three extras go only to TestListActivity; the exam-group screen gets just the
            // id and the title.
            intent.putExtra("open_list", true);
            intent.putExtra("list_num", 3);
            intent.putExtra("finish", true);
        }
        // Integer.parseInt throws NumberFormatException if the segment is not digits, so result
        // urls must keep the numeric id in third place.
        intent.putExtra("id", Integer.parseInt(segments[2]));
        intent.putExtra("title", item.getName());
        adapter.context.startActivity(intent);
    }
}
