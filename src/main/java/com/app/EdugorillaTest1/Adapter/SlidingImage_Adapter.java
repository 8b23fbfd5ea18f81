/*
 * Pages through a list of drawable resource ids in a ViewPager, inflating one image page per
 * position and removing it when the pager discards it.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.EdugorillaTest1.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    private ArrayList<Integer> IMAGES;
    private LayoutInflater inflater;
    private Context context;
    public SlidingImage_Adapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES=IMAGES;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public int getCount() {
        return IMAGES.size();
    }
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // The page is inflated without attaching and is then added at index 0 explicitly. The page
        // view itself is returned as the pager's key object.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);
        final ImageView imageView =  imageLayout.findViewById(R.id.image);
        imageView.setImageResource(IMAGES.get(position));
        view.addView(imageLayout, 0);
        return imageLayout;
    }
    /**
     * Pages are their own keys, so equality with the returned layout identifies them.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
    /**
     * Nothing is saved or restored, so the pager rebuilds its pages from the list after a state
     * change.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
