/*
 * Shows answer options in a RecyclerView, renders each option's HTML in a WebView with a math
 * script prepended, and tracks which options are selected. The constructor wraps each incoming
 * option in a selection-aware copy. onCreateViewHolder hands each holder this adapter as its
 * listener, so a tap reaches onItemSelected, which enforces single choice when needed and then
 * tells the outer listener. getSelectedItems reads the same wrapped list. Two image helpers load
 * pictures with Glide, either at a fixed size or scaled against the screen width.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.TestModals.OptionsItems;
import com.app.EdugorillaTest1.Modals.TestModals.SelectableOptionsItems;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import timber.log.Timber;

public class SelectableAdapter extends RecyclerView.Adapter
        implements SelectableViewHolder.OnItemSelectedListener {


    /**
     * Wrappers built once in the constructor; later changes to the caller's list are not seen
     * here.
     */
    private final ArrayList<SelectableOptionsItems> mValues;
    private Context context;
    public SelectableViewHolder.OnItemSelectedListener listener;
    /**
     * Styled attributes from the theme's Dark_Mode set, read while binding to color the WebView
     * background.
     */
    private TypedArray color;
    private boolean isMultiSelectionEnabled = false;

    private String getUrlFromHtml(String html) {
        String wrappedHtml = "<html><body>" + html + "</body></html>";
        Document document = Jsoup.parse(wrappedHtml);

        Timber.d("IMAGE SOURCE: %s", wrappedHtml);

        ArrayList<String> urls = new ArrayList<>();

        Elements elements = document.getElementsByTag("img");

        for (Element element : elements) {
            urls.add(element.attr("src"));

            Timber.d("IMAGE AFTER PARSE: %s", element.attr("src"));
        }


        return urls.size() > 0 ? urls.get(0) : "error";
    }

    /**
     * Loads url as a bitmap. When its width is below the screen width, it is shown at twice its
     * size in each dimension: a 400x300 image on a 1080-wide screen is shown as 800x600, while a
     * 1200-wide image is shown unchanged.
     */
    public void LoadAbsImage2 (final Context activity, final ImageView circleImageView, final String url) {

        RequestBuilder<Bitmap> b = Glide.with(activity).asBitmap().load(url);
        b.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width =  Utils.getScreenWidth();
                int width2= resource.getWidth();
                int height=  resource.getHeight();
                if(width2>=width) {

                    circleImageView.setImageBitmap(resource);
                }else{


                    // The bitmap is encoded to PNG in memory and decoded again before scaling; PNG
                    // ignores the quality value.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] bytes = stream.toByteArray();
                    Bitmap compressedBmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(compressedBmp, width2*2, height*2, true);
                    circleImageView.setImageBitmap(scaledBitmap);
                }


            }



        });

    }

    public SelectableAdapter(SelectableViewHolder.OnItemSelectedListener listener,
                             ArrayList<OptionsItems> values,
                             final boolean isMultiSelectionEnabled,
                             final Context context) {
        this.listener = listener;
        this.color = context.getTheme().obtainStyledAttributes(R.styleable.Dark_Mode);

        this.isMultiSelectionEnabled = isMultiSelectionEnabled;
        this.context = context;

        mValues = new ArrayList<>();
        // Each option keeps its checked and view-update flags, so options checked earlier start
        // out selected here.
        for (OptionsItems item : values) {
            mValues.add(
                    new SelectableOptionsItems(item, item.isChecked(), item.isViewUpdate())
            );
        }
    }


    private void updateListValue(int pos) {
        SelectableOptionsItems selectableOptionsItems = mValues.get(pos);
    }

    public void LoadAbsImage(final Context activity, final ImageView circleImageView, final String url) {
        // override asks Glide to decode at 600 by 200 pixels rather than at the ImageView's
        // measured size.
        Glide.with(activity).load(url).apply(new RequestOptions().override(600, 200)).into(circleImageView);
    }

    /**
     * Encodes the bitmap as JPEG at full quality and returns the bytes; any alpha channel is lost.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same value, and onCreateViewHolder ignores it, so all rows share one
        // layout.
        return isMultiSelectionEnabled ? 2 : 1;
    }

    /**
     * Returns the wrappers themselves, which are OptionsItems, in list order; the list is empty
     * when nothing is selected.
     */
    public ArrayList<OptionsItems> getSelectedItems() {
        ArrayList<OptionsItems> selectedItems = new ArrayList<>();
        for (SelectableOptionsItems item : mValues) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        String baseUrl = CommonMethods.getBaseUrl();

        SelectableViewHolder holder = (SelectableViewHolder) holder1;
        final SelectableOptionsItems mItem = mValues.get(position);

        String base = mItem.getContent();


        // Only rows not flagged for update get their HTML loaded, with the WebView shown in place
        // of the text and formula views.
        if (!mItem.isUpdateView()) {
            // Uses the themed color at that index and falls back to transparent when the theme
            // leaves it unset.
            holder.webView.setBackgroundColor(color.getColor(29, Color.TRANSPARENT));
            String script = "<script id=\"MathJax-script\" src=\"https://cdn.jsdelivr.net/npm/mathjax@3/es5/tex-mml-chtml.js\"></script>";

            // The MathJax loader lets the page typeset formulas in the option HTML; JavaScript is
            // enabled below so it can run.
            base = script + base;

            holder.webView.getSettings().setAppCacheEnabled(true);
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.loadDataWithBaseURL(baseUrl, base, "text/html", "utf-8", null);
            holder.webView.setVisibility(View.VISIBLE);
            holder.tv_options.setVisibility(View.GONE);
            holder.formula_view.setVisibility(View.GONE);
        }
        TypedValue value;
        // Multi-selection rows get the platform's multiple-choice check mark and single-selection
        // rows the single-choice one, resolved from the row's theme.
        if (isMultiSelectionEnabled) {
            value = new TypedValue();
            holder.rv.getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, value, true);
        } else {
            value = new TypedValue();
           holder.rv.getContext().getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorSingle, value, true);
        }
        @DrawableRes final int drawableRes = value.resourceId;
        holder.rv.setCheckMarkDrawable(drawableRes);

        updateListValue(position);

        // The recycled holder is pointed at this row's item, and its check state is then set from
        // the model so it does not keep the previous row's state.
        holder.mItem = mItem;
        holder.setChecked(mItem.isSelected());
    }


    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MiscUtils.inflate2(parent, R.layout.options_list_item, parent, false);
        // Passing this adapter as the listener routes the holder's selections to onItemSelected.
        return new SelectableViewHolder(view, this);
    }

    @Override
    public void onItemSelected(SelectableOptionsItems item) {
        // In single mode every other selected item is cleared and the chosen item keeps its state.
        // With A selected and B tapped to selected, A becomes unselected; if B is tapped to
        // unselected, nothing else changes. notifyDataSetChanged then rebinds all rows. Multi mode
        // leaves items independent and refreshes nothing here.
        if (!isMultiSelectionEnabled) {
            for (SelectableOptionsItems mItem : mValues) {
                if ((!mItem.equals(item) && mItem.isSelected()) || (mItem.equals(item) && item.isSelected())) {
                    mItem.setSelected(mItem.equals(item));
                }
            }
            notifyDataSetChanged();
        }
        // The outer listener is told in both modes, after any clearing.
        listener.onItemSelected(item);
    }
}
