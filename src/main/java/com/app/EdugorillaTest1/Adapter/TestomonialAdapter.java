/*
 * Fills each carousel item with a testimonial's name, exam, quote and profile picture, and uses
 * the testomonial layout for every item.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.EdugorillaTest1.Modals.TestModel;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import carousel.CarouselAdapter;

public class TestomonialAdapter extends CarouselAdapter{

    public ArrayList<TestModel> arrayList;
    public Context context;


    /**
     * The raw list must hold only TestModel items. It is stored unchecked, so any other element
     * fails with ClassCastException when its item is bound.
     */
    public TestomonialAdapter(Context context, ArrayList arrayList, Boolean shouldLoop) {
        super(context, arrayList, shouldLoop);
        this.arrayList = arrayList;
        this.context = context;

    }

    @Override
    public int onSetView() {
        return R.layout.testomonial;
    }

    @Override
    public void onBindView(CarouselAdapter.CarouselViewHolder viewHolder, int position) {
        //bind your view here
        TextView tv_name = viewHolder.itemView.findViewById(R.id.tv_name);
        // Views are looked up again on every bind rather than cached.
        TextView tv_exam = viewHolder.itemView.findViewById(R.id.tv_exam);
        TextView tv_quotes = viewHolder.itemView.findViewById(R.id.tv_quotes);
        ImageView iv_profile = viewHolder.itemView.findViewById(R.id.iv_profile);
        TestModel testModel = arrayList.get(position);
        tv_name.setText(testModel.getName());
        tv_exam.setText(testModel.getExam());
        tv_quotes.setText(testModel.getQuotes());
        // Glide loads the picture asynchronously, with the request tied to the context's
        // lifecycle.
        Glide.with(context).load(testModel.getPic()).into(iv_profile);
    }
}
