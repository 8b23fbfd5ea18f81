/*
 * Feeds an auto image slider from one of four lists, which getCount and onBindViewHolder choose by
 * the same null-check order: offers, then video courses, then ebook courses, then plain image
 * urls. Because both methods test in that order, the count and the bound item always come from the
 * same list, even when several lists are non-null. Every slide loads its image with Glide from the
 * base URL plus the item's path. Offer, video and ebook slides also get a click listener: offers
 * go to CommonMethods.homeSliderClickListener, and ebook slides start EbookActivity.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * Slides of a banner slider. It shows exactly one of its lists, the first that is not null:
 * offers (a tap goes through the home banner handling), video courses or ebook courses (a tap
 * opens the course), or plain images.
 */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {

    private final Context context;
    /**
     * A null list means that source is absent. An empty list that is not null still wins the
     * precedence and gives zero slides.
     */
    private final ArrayList<MultipleVideoCoursesModal> video_courses;
    private final ArrayList<EbookCourseModal> ebook_courses;
    private final ArrayList<String> image_urls;
    private final ArrayList<SliderModal> offers;

    public ImageSliderAdapter(Context context, ArrayList<MultipleVideoCoursesModal> video_courses, ArrayList<EbookCourseModal> ebook_courses, ArrayList<String> image_urls, ArrayList<SliderModal> offers) {
        this.context = context;
        this.video_courses = video_courses;
        this.ebook_courses = ebook_courses;
        this.image_urls = image_urls;
        this.offers = offers;
    }

    @Override
    public int getCount() {
        // Example: an empty, non-null offers list with a three-item video_courses list gives a
        // count of 0, because offers is checked first.
        if (offers != null) {
            return offers.size();
        } else if (video_courses != null) {
            return video_courses.size();
        } else if (ebook_courses != null) {
            return ebook_courses.size();
        }
        // Only the image list is null-checked here, so when all four lists are null the slider has
        // no slides.
        return image_urls == null ? 0 : image_urls.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed only for layout params; attachToRoot false leaves attaching the
        // view to the slider.
        return new SliderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        String image_url;
        if (offers != null) {
            SliderModal offer = offers.get(position);
            image_url = offer.getImage_url();
            // The lambda captures this slide's offer, so a recycled holder gets a new listener on
            // every bind.
            holder.itemView.setOnClickListener(v -> CommonMethods.homeSliderClickListener(offer, context));
        } else if (video_courses != null) {
            MultipleVideoCoursesModal course = video_courses.get(position);
            image_url = course.getVideoPackageImageUrl();
            holder.itemView.setOnClickListener(new ImageSliderClickDispatcher(this, course, 0));
        } else if (ebook_courses != null) {
            EbookCourseModal course = ebook_courses.get(position);
            image_url = course.getEbookCourseImageUrl();
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, EbookActivity.class);
                intent.putExtra("ebook_course_id", course.getEbookCourseId());
                intent.putExtra("ebook_course_name", course.getEbookCourseName());
                context.startActivity(intent);
            });
        } else {
            // Reached only when the other three lists are null. image_urls is non-null here
            // whenever getCount returned a positive size from it.
            image_url = image_urls.get(position);
        }
        // Image paths from the server are relative to the base URL.
        Glide.with(context).load(CommonMethods.getBaseUrl() + image_url).into(holder.iv_slide);
    }

    /** Opens the tapped video course as a row of the video course list does. */
    public static void onSlideClick(ImageSliderAdapter adapter, MultipleVideoCoursesModal course, View view) {
        // Builds a new MultipleVideoCoursesAdapter on this adapter's context, with null and true
        // as its other arguments, only to pass it to the static handleItemClick with the tapped
        // course and view.
        MultipleVideoCoursesAdapter.handleItemClick(new MultipleVideoCoursesAdapter(adapter.context, null, true), course, view);
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView iv_slide;

        public SliderViewHolder(View itemView) {
            super(itemView);
            // The image view is found once per holder, so later binds reuse it without another
            // lookup.
            iv_slide = itemView.findViewById(R.id.iv_slide);
        }
    }
}
