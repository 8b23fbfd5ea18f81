/*
 * Shows a list of L4 entries handed over in the intent, with no network call. Entries whose L5
 * list is empty are removed. The rest go to L4Adapter together with the "id" extra, and the list
 * is scrolled to a position extra. When nothing is left, the coming-soon text is shown instead.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.L4Adapter;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

public class L4Activity extends EdugorillaAppCompatActivity {

    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_MULTIPLE = 1;

    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView;

    @BindView(R.id.title_page)
    public TextView page_title;

    @BindView(R.id.iv_close)
    public ImageView close;

    @BindView(R.id.tv_coming_soon)
    public TextView coming_soon;

    private String title;

    private int id;

    private Context context;

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_l4);

        overridePendingTransition(R.anim.enter, R.anim.exit);

        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;

        Log.d("Current In", "L4");


        // Without extras, the list, title and id stay unset, so the page title below is set to
        // null.
        if(getIntent().getExtras() != null){
            ArrayList<L4> l3modals = (ArrayList<L4>) getIntent().getExtras().getSerializable("list");

            // L3Activity puts no such extra, so when opened from there pos is 0 and the list
            // starts at its top.
            int pos = (int) getIntent().getIntExtra("postion",0) ;

            title = (String) getIntent().getStringExtra("title");

            id = (int) getIntent().getIntExtra("id",0);

            // drop entries that have no L5 items
            for(int i = 0; i < l3modals.size(); i++){
                if(l3modals.get(i).getL5().isEmpty()){
                    l3modals.remove(i);
                    // the next entry has shifted into this index
                    i--;
                }
            }

            if(l3modals.isEmpty()){
                coming_soon.setVisibility(View.VISIBLE);
            }else {
                coming_soon.setVisibility(View.GONE);
                // The id is passed through to every row's adapter, not used here.
                poplulateview(l3modals,pos,id);
            }
        }

        page_title.setText(title);

        close.setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void poplulateview(ArrayList<L4> l3modals,int pos, int id) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new L4Adapter(l3modals, context, id));
        // Scrolling happens after the adapter is set, so the position refers to the filtered list.
        recyclerView.scrollToPosition(pos);
    }

    /** Entry point for the click router classes: the close button's handler. */
    public static void onCloseClick(L4Activity activity, View view) {
        activity.goBack(view);
    }
}
