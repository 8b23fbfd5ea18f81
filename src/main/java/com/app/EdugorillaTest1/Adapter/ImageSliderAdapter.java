package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SliderModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.EbookActivity;
import com.app.EdugorillaTest1.Views.VideoCourse;
import com.app.EdugorillaTest1.Views.VideoSubsection;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Slides of a banner slider. It shows exactly one of its lists, the first that is not null:
 * offers (a tap goes through the home banner handling), video courses or ebook courses (a tap
 * opens the course), or plain images.
 */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {

    private final Context context;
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
        if (offers != null) {
            return offers.size();
        } else if (video_courses != null) {
            return video_courses.size();
        } else if (ebook_courses != null) {
            return ebook_courses.size();
        }
        return image_urls == null ? 0 : image_urls.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        String image_url;
        if (offers != null) {
            SliderModal offer = offers.get(position);
            image_url = offer.getImage_url();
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
            image_url = image_urls.get(position);
        }
        // Image paths from the server are relative to the base URL.
        Glide.with(context).load(CommonMethods.getBaseUrl() + image_url).into(holder.iv_slide);
    }

    /**
     * Opens the tapped video course: its subsections when it has folders, else its lectures.
     */
    public static void onSlideClick(ImageSliderAdapter adapter, MultipleVideoCoursesModal course, View view) {
        Context context = adapter.context;
        ApiInterface apiInterface = (ApiInterface) AdapterUtils.createService(false, ApiInterface.class);
        apiInterface.getVideoCoursesList(course.getPackageId()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response model = ApiClient.getResponseModal(response.body());
                if (!model.getStatus()) {
                    Toast.makeText(context, model.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    String data = model.getResult().getData();
                    Intent intent;
                    if (new JSONObject(data).has("folder_details")) {
                        intent = new Intent(context, VideoSubsection.class);
                        intent.putExtra("package_name", course.getVideoPackageName());
                    } else {
                        intent = new Intent(context, VideoCourse.class);
                    }
                    intent.putExtra("video_data", data);
                    context.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public final ImageView iv_slide;

        public SliderViewHolder(View itemView) {
            super(itemView);
            iv_slide = itemView.findViewById(R.id.iv_slide);
        }
    }
}
