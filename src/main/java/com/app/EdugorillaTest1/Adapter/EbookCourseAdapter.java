/*
 * Lists ebook packages in a RecyclerView with a single row layout. Each row shows a shortened
 * package name and a cover image loaded by Glide, with a progress bar until loading ends. Tapping
 * a row opens EbookActivity for that package, passing its id and name as extras.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.EbookCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public class EbookCourseAdapter extends RecyclerView.Adapter<EbookCourseAdapter.ViewHolder> {
    /**
     * The caller's own list, stored without copying; count and binding read it directly.
     */
    private final ArrayList<EbookCourseModal> data;
    private LayoutInflater layout_inflator;
    private Context context;

    public EbookCourseAdapter(Context context, ArrayList<EbookCourseModal> modal) {
        this.data = modal;
        this.context = context;
        this.layout_inflator = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is kept for Glide, while inflation and the click intent still use
        // the inflater built from the constructor's context.
        context = parent.getContext();
        View view = layout_inflator.inflate(R.layout.ebook_packages_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EbookCourseModal modal = data.get(position);
        // The name goes through the shared trimming helper with a limit of 25.
        holder.tv_ebook_package_name.setText(CommonMethods.trimStringForTextView(modal.getEbookCourseName(), 25));
        holder.ebook_card_view.setBackgroundResource(R.drawable.ebook_courses_card_view_border);
        // The image address is the base URL and the package's image path joined by plain
        // concatenation, with no separator added.
        Glide.with(context).load(CommonMethods.getBaseUrl() + modal.getEbookCourseImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                holder.iv_progress.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                holder.iv_progress.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.ic_ebook_image);

        // Every bind sets a new listener, which replaces the previous item's listener on a
        // recycled row. It captures this position's modal.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the inflater's context without a new-task flag, unlike the cart
                // intent in EbookAdapter.
                Intent intent = new Intent(layout_inflator.getContext(), EbookActivity.class);
                intent.putExtra("ebook_course_id", modal.getEbookCourseId());
                intent.putExtra("ebook_course_name", modal.getEbookCourseName());
                layout_inflator.getContext().startActivity(intent);
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ebook_package_name)
        public TextView tv_ebook_package_name;
        @BindView(R.id.iv_progress)
        public ProgressBar iv_progress;
        @BindView(R.id.ic_ebook_image)
        public ShapeableImageView ic_ebook_image;
        @BindView(R.id.ebook_card_view)
        public CardView ebook_card_view;

        /**
         * findViewById fills the fields first, then ButterKnife.bind assigns them again through
         * the binding class, which throws if any id is missing.
         */
        public ViewHolder(View view) {
            super(view);
            tv_ebook_package_name = view.findViewById(R.id.tv_ebook_package_name);
            iv_progress = view.findViewById(R.id.iv_progress);
            ic_ebook_image = view.findViewById(R.id.ic_ebook_image);
            ebook_card_view = view.findViewById(R.id.ebook_card_view);
            ButterKnife.bind(this, view);
        }
    }
}
