/*
 * Shows book pages as full images in a swipeable pager inside a title-less dialog. The caller
 * passes in the list of image paths. setDialog builds the dialog and wires the pager and the close
 * button, and showDialog displays it. showDialog needs setDialog to have run first, because dialog
 * stays null until then. Each page is an ImageView that Glide fills, taking the path as given if
 * it is already a full url or otherwise prefixing it with the books image host.
 */
package com.app.EdugorillaTest1;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Preview of a book: its pages (cover, second front page, back page, copyright page) as swipeable
 * images. setDialog builds the dialog from the page image paths, showDialog opens it.
 */
public class BookPreviewDialog {

    private static final String BOOK_IMAGES_URL = "https://books-assets.example/";

    private final ArrayList<String> imagePaths;
    private final Context context;
    /**
     * Assigned only in setDialog.
     */
    private Dialog dialog;

    public BookPreviewDialog(ArrayList<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    public void setDialog() {
        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this step
        // must come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.book_preview_dialog);
        ViewPager pager = dialog.findViewById(R.id.vp_book_preview);
        // The pager reads imagePaths live through the inner adapter, so the page count is the
        // list's size at the time the pager asks.
        pager.setAdapter(new PagesAdapter());
        dialog.findViewById(R.id.iv_book_preview_close).setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialog() {
        dialog.show();
    }

    /**
     * A page path is relative to the books image host unless it is a full url.
     */
    private String pageUrl(String path) {
        // Any path beginning "http", https included, is used unchanged; a relative path such as
        // "covers/a.jpg" gets the host prefix.
        return path.startsWith("http") ? path : BOOK_IMAGES_URL + path;
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext()).load(pageUrl(imagePaths.get(position))).into(page);
            // The page must be added to the container here, because the pager does not add the
            // returned object itself.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view that instantiateItem added keeps the pager from piling up
            // off-screen pages.
            container.removeView((View) object);
        }
    }
}
