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
import com.app.EdugorillaTest1.Views.TestListActivity;

import java.util.ArrayList;

/**
 * Exam search results of the search screen; tapping one opens that exam's test series in the
 * catalogue screen.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_search_name)).setText(list.get(position).getName());
        view.setOnClickListener(new L5AdapterPositionClickDispatcher(this, position, 1));
        return view;
    }

    /**
     * The exam id is the numeric segment of the result's url, e.g. 12 for "/tests/12/ssc-cgl"; the
     * catalogue screen then starts at that exam's L3 list.
     */
    public static void onResultClick(SearchAdapter adapter, int position, View view) {
        SearchItems item = adapter.list.get(position);
        for (String segment : item.getUrl().split("/")) {
            if (segment.matches("\\d+")) {
                Intent intent = new Intent(adapter.context, TestListActivity.class);
                intent.putExtra("open_list", true);
                intent.putExtra("list_num", 3);
                intent.putExtra("id", Integer.parseInt(segment));
                intent.putExtra("title", item.getName());
                intent.putExtra("finish", true);
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
