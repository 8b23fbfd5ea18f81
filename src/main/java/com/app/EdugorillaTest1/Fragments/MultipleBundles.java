/*
 * Builds a checkout screen for a bundle that can combine test series plans, books, mock interview
 * sessions, video courses and ebook courses, all read from a JSON response that newInstance places
 * in a static field. onCreateView turns each non-empty section into a model list, a spinner, and
 * an id-to-raw-row map in bundle_items_data. It marks that section checked and records its default
 * id in bundle_selected_items. Spinner selections and radio-button toggles both end in
 * calculateTotalAmount, which sums one price column from the selected row of each checked section.
 * On a first visit, callToToolTip shows tooltips one section at a time, and the proceed button's
 * sendIds writes the chosen ids into the cart table and opens CartActivity with them as extras.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogUtils;

import b9.d_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.EbookAdapter;
import com.app.EdugorillaTest1.Adapter.ExamPauseClickDispatcher;
import com.app.EdugorillaTest1.Adapter.L5AdapterClickDispatcher;
import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.BookPreviewDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.MultiTargetClickListener;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.BookModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookCourseModal;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Modals.TestModals.MultiplePlansModal;
import com.app.EdugorillaTest1.Modals.TestModals.SessionModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.Modals.VideoMultipleBundleModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.TestseriesDescriptionDialog;
import com.app.EdugorillaTest1.Views.CartActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * All screen state lives in the three maps and five checked flags below, and every handler reads
 * and writes them from UI callbacks. Spinner position i always indexes the model list that was
 * built in the same pass as that spinner's labels.
 */
public class MultipleBundles extends Fragment {

    /**
     * Bundle key for the string newInstance receives as book; the test series selection handler
     * reads it back into test_series_name_tv on every selection.
     */
    private static final String test_series_arg = "book";
    private static final String response_data_arg = "response_string";

    @BindView(R.id.test_series_text_view)
    public TextView test_series_name_tv;
    @BindView(R.id.tv_videos_course_name)
    public TextView videos_course_name;
    @BindView(R.id.ll_spinner_test_series)
    public LinearLayout ll_spinner_test_series;
    @BindView(R.id.ll_spinner_videos)
    public LinearLayout ll_spinner_videos;
    @BindView(R.id.ll_spinner_books)
    public LinearLayout ll_spinner_books;
    @BindView(R.id.ll_spinner_pi)
    public LinearLayout ll_spinner_mock;
    @BindView(R.id.ll_spinner_ebook)
    public LinearLayout ll_spinner_ebook;
    @BindView(R.id.spinner_test_series)
    public Spinner spinner_test_series;
    @BindView(R.id.spinner_video)
    public Spinner spinner_video;
    @BindView(R.id.spinner_books)
    public Spinner spinner_books;
    @BindView(R.id.spinner_pi)
    public Spinner spinner_pi;
    @BindView(R.id.spinner_ebook)
    public Spinner spinner_ebook;
    @BindView(R.id.books_cost)
    public TextView books_cost;
    @BindView(R.id.cost_text_view)
    public TextView test_cost_text_view;
    @BindView(R.id.test_price_strike_text)
    public TextView test_price_strike_text;
    @BindView(R.id.test_discount_percent)
    public TextView test_discount_percent;
    @BindView(R.id.checkout_total_amount)
    public TextView total_cost;
    @BindView(R.id.books_strike_text)
    public TextView books_strike_text;
    @BindView(R.id.books_discount_percent)
    public TextView books_discount_percent;
    @BindView(R.id.checkout_details_holder_ll_books)
    public LinearLayout ll_books_discount_details;
    @BindView(R.id.cost_text_view_pi)
    public TextView pi_cost;
    @BindView(R.id.pi_strike_text)
    public TextView pi_strike_text;
    @BindView(R.id.pi_discount_percent)
    public TextView pi_discount_percent;
    @BindView(R.id.cost_text_view_video)
    public TextView video_cost;
    @BindView(R.id.video_strike_text)
    public TextView video_strike_text;
    @BindView(R.id.video_discount_percent)
    public TextView video_discount_percent;
    @BindView(R.id.checkout_details_holder_ll_video_course)
    public LinearLayout ll_video_course_discount_details;
    @BindView(R.id.cart_carousel_text)
    public TextView carousel_text;
    @BindView(R.id.ebook_cost)
    public TextView ebook_cost;
    @BindView(R.id.ebook_strike_text)
    public TextView ebook_strike_text;
    @BindView(R.id.ebooks_discount_percent)
    public TextView ebooks_discount_percent;
    @BindView(R.id.checkout_details_holder_ll_ebook_course)
    public LinearLayout ll_ebook_discount_details;
    @BindView(R.id.ebook_course_name)
    public TextView ebook_course_name;
    @BindView(R.id.ebook_iv_holder_layout)
    public LinearLayout ebook_iv_holder_layout;
    /**
     * Shared by the video and ebook detail dialogs; each time a dialog opens, this field is
     * reassigned to that dialog's list.
     */
    RecyclerView recyclerView;
    /**
     * Recreated on every tap of the matching image holder; the field keeps only the latest
     * instance, and that instance is what its close button dismisses.
     */
    public Dialog description_dialog_box, video_description_dialog_box;
    public ProgressDialog progress_dialog;
    @BindView(R.id.m_btn_proceed_payment)
    public Button m_btn_proceed_payment;
    /**
     * Static, so the response set by newInstance is shared by every instance of this fragment and
     * is not part of the saved arguments. onCreateView skips all bundle setup when it is null, and
     * testSeriesDescription dereferences it directly.
     */
    private static JSONObject jsonObject;
    @BindView(R.id.book_image_view)
    public ImageView book_image_view;
    @BindView(R.id.ebook_iv)
    public ImageView ebook_iv;
    @BindView(R.id.video_iv)
    public ImageView video_iv;
    /**
     * Built by setBookImage for the currently selected book. It stays null until a books section
     * with at least one row has been parsed, so the preview entry points depend on that having
     * happened.
     */
    private BookPreviewDialog book_preview_dialog_box;
    /**
     * Built fresh by each testSeriesDescription call.
     */
    private TestseriesDescriptionDialog ts_description_dialog_box;
    /// books section ui elements

    @BindView(R.id.books_series_name)
    public TextView books_series_name;
    @BindView(R.id.book_holder)
    public LinearLayout book_holder;
    @BindView(R.id.books_button)
    public RadioButton books_button;
    @BindView(R.id.preview_info_imageView)
    public ImageView preview_info_imageView;
    /**
     * Close button of whichever detail dialog was opened last; its listener is set right after
     * that dialog is shown.
     */
    public ImageView btn_close_dialog;

    private ListView listView;

    /// textview for currency symbol
    @BindView(R.id.book_currency_symbol)
    public TextView tv_book_currency_symbol;
    @BindView(R.id.tv_ebook_currency_symbol)
    public TextView tv_ebook_currency_symbol;
    @BindView(R.id.tv_pi_currency_symbol)
    public TextView tv_pi_currency_symbol;
    @BindView(R.id.tv_video_currency_symbol)
    public TextView tv_video_currency_symbol;
    @BindView(R.id.tv_test_series_currency_symbol_strike)
    public TextView tv_test_series_currency_symbol_strike;
    @BindView(R.id.tv_test_series_currency_symbol)
    public TextView tv_test_series_currency_symbol;
    @BindView(R.id.tv_ebook_currency_symbol_strike_text)
    public TextView tv_ebook_currency_symbol_strike_text;
    @BindView(R.id.tv_video_currency_symbol_strike)
    public TextView tv_video_currency_symbol_strike_text;

    @BindView(R.id.books_card_view)
    public CardView books_card_view;
    //// view from different section
    @BindView(R.id.ebook_view_holder)
    public LinearLayout ebook_view_holder;
    @BindView(R.id.video_view_holder)
    public LinearLayout video_view_holder;
    @BindView(R.id.tests_card_view)
    public CardView tests_card_view;
    @BindView(R.id.test_holder)
    public LinearLayout test_holder;
    @BindView(R.id.books_iv_holder_layout)
    public LinearLayout books_iv_holder_layout;
    @BindView(R.id.test_iv_holder_layout)
    public LinearLayout test_iv_holder_layout;
    @BindView(R.id.pi_iv_holder_layout)
    public LinearLayout pi_iv_holder_layout;
    @BindView(R.id.video_iv_holder_layout)
    public LinearLayout video_iv_holder_layout;
    @BindView(R.id.pi_holder)
    public LinearLayout pi_holder;

    @BindView(R.id.pi_card_view)
    public CardView pi_card_view;
    @BindView(R.id.video_card_view)
    public CardView video_card_view;
    @BindView(R.id.ebook_card_view)
    public CardView ebook_card_view;
    @BindView(R.id.test_button)
    public RadioButton test_button;
    @BindView(R.id.ebook_button)
    public RadioButton ebook_button;
    @BindView(R.id.pi_button)
    public RadioButton pi_button;
    @BindView(R.id.video_button)
    public RadioButton video_button;
    /**
     * Per-section checked flags. onCreateView sets a flag true only when that section's array is
     * non-empty, and the radio-button toggles flip it. calculateTotalAmount and sendIds include a
     * section only when its flag is true and its data map is non-null.
     */
    private Boolean book_is_checked = false;
    private Boolean test_is_checked = false;
    private Boolean pi_is_checked = false;
    private Boolean video_is_checked = false;
    private Boolean ebook_is_checked = false;
    /**
     * Set while one tooltip is on screen, so callToToolTip shows at most one at a time. The
     * tooltip's target-click callback clears it before the next tooltip is looked up.
     */
    public Boolean is_finished = false;
    /**
     * Becomes true once a books, pi, video or ebook tooltip has been shown; it switches how the
     * test series tooltip builds its icon.
     */
    public Boolean is_other_tooltip_finish = false;

    @BindView(R.id.iv_image_relative_layout)
    public RelativeLayout iv_image_relative_layout;

    /**
     * Currently chosen id per section, under fixed keys that calculateTotalAmount and sendIds look
     * up. Values stay null for sections without data. The anonymous-subclass initialiser makes
     * this a HashMap at run time.
     */
    public Map<String, Integer> bundle_selected_items = new HashMap<String, Integer>() {{
        put("ts_pack_id", null);
        put("book_id", null);
        put("pi_pack_id", null);
        put("video_course_id", null);
        put("ebook_course_id", null);
    }};

    /**
     * Sections still waiting for a first-visit tooltip. onCreateView sets a section to true when
     * it has rows, and each shown tooltip's key is removed once its target is clicked. The cast to
     * HashMap before callToToolTip works because this is an anonymous HashMap subclass.
     */
    public Map<String, Boolean> tooltip_items = new HashMap<String, Boolean>() {{
        put("test_series", false);
        put("books", false);
        put("pi_packages", false);
        put("video_course", false);
        put("ebook_course", false);
    }};


    /**
     * Per section, a map from item id to that item's raw JSON row, or null when the section has no
     * rows. That null is what calculateTotalAmount and sendIds test before reading a price or id.
     * The values in bundle_selected_items must be keys of these maps.
     */
    public Map<String, Map<Integer, JSONArray>> bundle_items_data = new HashMap<String, Map<Integer, JSONArray>>() {{
        put("ts_packs_data", null);
        put("books_data", null);
        put("pis_data", null);
        put("videos_data", null);
        put("ebooks_data", null);
    }};


    public MultipleBundles() {
        // Required empty public constructor
    }


    /**
     * Puts response into the static jsonObject rather than into the arguments Bundle; only the
     * book string goes into the arguments. Calling this again for another fragment replaces the
     * response seen by every existing instance.
     */
    public static MultipleBundles newInstance(JSONObject response, String book) {
        MultipleBundles fragment = new MultipleBundles();
        Bundle args = new Bundle();
        jsonObject = response;
        args.putString(test_series_arg, book);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Walks items in HashMap iteration order, not insertion order, and shows a tooltip for the
     * first entry whose value is true while no tooltip is up. Later true entries are skipped
     * because is_finished is set before toolTipFunctionality runs. Entries that are false are
     * never shown and never removed. The walk continues through the target-click callback until no
     * true entry remains.
     */
    private void callToToolTip(HashMap<String, Boolean> items) {

        for (HashMap.Entry<String, Boolean> item : items.entrySet()) {
            if (item.getValue() && !is_finished) {
                String key = item.getKey();
                is_finished = true;

                // Runs synchronously inside the loop. The next tooltip is triggered later from the
                // click callback, not by this loop.
                toolTipFunctionality(key);
            }
        }
    }

    /**
     * Picks the spinner, title, description and icon for one section key and passes them to
     * callToolTipFromCommonMethod. A key that matches no case shows nothing and leaves is_finished
     * set, so the walk stops there; keys only come from tooltip_items, which holds the five keys
     * handled here.
     */
    private void toolTipFunctionality(String key) {
        BitmapDrawable icon;
        String title;
        String description;
        Spinner spinner;
        boolean is_rect = true;
        switch (key) {
            case "test_series":
                // The test series icon depends on whether another section's tooltip already ran:
                // if so, it comes from CommonMethods.getImageFromXmlBoolean with is_rect true,
                // otherwise from getImageFromXml on the same layout.
                if (is_other_tooltip_finish) {
                    is_rect = true;
                    Bitmap bitmap = CommonMethods.getImageFromXmlBoolean(ll_spinner_test_series, is_rect);
                    icon = new BitmapDrawable(getResources(), bitmap);
                } else {
                    icon = new BitmapDrawable(getResources(), CommonMethods.getImageFromXml(ll_spinner_test_series));
                }


                title = getResources().getString(R.string.test_series);
                description = getResources().getString(R.string.tooltip_select_duration_of_the_preparation);
                spinner = spinner_test_series;
                // Every case passes the same red text colour, size 40 and false prev/next flags.
                // Only books, video and ebook pass is_rect as the isActiveSpinner argument (false
                // for books, true for the other two); test series and pi pass false directly.
                callToolTipFromCommonMethod(spinner, title, description, icon, key, false, false, false, R.color.red, 40);
                break;
            case "books":
                is_rect = false;
                icon = new BitmapDrawable(getResources(), CommonMethods.getImageFromXml(ll_spinner_books));
                title = getResources().getString(R.string.books);
                description = getResources().getString(R.string.tooltip_select_the_preferred_book);
                spinner = spinner_books;
                callToolTipFromCommonMethod(spinner, title, description, icon, key, is_rect, false, false, R.color.red, 40);
                // Set after the call, so it only affects a test series tooltip shown later in the
                // same walk.
                is_other_tooltip_finish = true;
                break;
            case "pi_packages":
                is_rect = true;
                Bitmap bitmap1 = CommonMethods.getImageFromXmlBoolean(ll_spinner_mock, is_rect);
                icon = new BitmapDrawable(getResources(), bitmap1);
                title = getResources().getString(R.string.mock_interviews);
                description = getResources().getString(R.string.tooltip_select_number_of_sessions);
                spinner = spinner_pi;
                callToolTipFromCommonMethod(spinner, title, description, icon, key, false, false, false, R.color.red, 40);
                is_other_tooltip_finish = true;
                break;
            case "video_course":
                is_rect = true;
                Bitmap bitmap2 = CommonMethods.getImageFromXmlBoolean(ll_spinner_videos, is_rect);
                icon = new BitmapDrawable(getResources(), bitmap2);
                title = getResources().getString(R.string.video_lectures);
                description = getResources().getString(R.string.tooltip_select_the_video_course);
                spinner = spinner_video;
                callToolTipFromCommonMethod(spinner, title, description, icon, key, is_rect, false, false, R.color.red, 40);
                is_other_tooltip_finish = true;
                break;
            case "ebook_course":
                is_rect = true;
                Bitmap bitmap3 = CommonMethods.getImageFromXmlBoolean(ll_spinner_ebook, is_rect);
                icon = new BitmapDrawable(getResources(), bitmap3);
                title = getResources().getString(R.string.ebook);
                description = getResources().getString(R.string.tooltip_select_the_ebook);
                spinner = spinner_ebook;
                callToolTipFromCommonMethod(spinner, title, description, icon, key, is_rect, false, false, R.color.red, 40);
                is_other_tooltip_finish = true;
                break;
        }
    }

    /// call to tooltip from common method
    private void callToolTipFromCommonMethod(View spinner, String title, String description, Drawable icon, String key, Boolean isActiveSpinner, Boolean prevButton, Boolean nextButton, int text_color, int font_size) {
        // The d_2.l_2 callback's onTargetClick drives the walk. It clears is_finished, drops this
        // key from tooltip_items and calls callToToolTip again, so tooltips appear one after
        // another in map order.
        CommonMethods.callToToolTip(getContext(), spinner, title, font_size, isActiveSpinner, prevButton, nextButton, description, icon, text_color, new d_2.l_2() {
            @Override
            public void onTargetClick(d_2 view) {
                super.onTargetClick(view);
                is_finished = false;

                // Removing the key before recursing stops the same section from being picked
                // again.
                tooltip_items.remove(key);
                callToToolTip((HashMap<String, Boolean>) tooltip_items);
            }
        });
    }


    /// video layout click
    private void videos_layout_functionality() {
        // Toggles the video section. Checking lets spinner touches through, ticks the radio
        // button, and sets the border background at full opacity. Unchecking blocks spinner
        // touches and sets the card_view_nc background at half opacity. The total is recomputed
        // either way, so a deselected section drops out of it immediately.
        if (!video_is_checked) {
            spinnerFunctionality(spinner_video, false);
            video_button.setChecked(true);
            // Each getDrawable call returns its own instance, so the holder and the image holder
            // get separate drawables here. The unchecked branch sets one instance on both views.
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            video_view_holder.setBackground(drawable1);
            video_view_holder.setAlpha((float) 1.0);
            video_iv_holder_layout.setBackground(drawable);
            video_is_checked = true;
        } else {
            // Unchecking leaves both the spinner's selection and bundle_selected_items unchanged,
            // so re-checking restores the same item in the total.
            spinnerFunctionality(spinner_video, true);
            video_button.setChecked(false);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_nc);
            video_view_holder.setBackground(drawable);
            video_view_holder.setAlpha((float) .5);
            video_iv_holder_layout.setBackground(drawable);
            video_is_checked = false;
        }
        calculateTotalAmount();
    }

    /// pi layout click function
    private void pi_layout_functionality() {
        // Same toggle as the video section, applied to the pi spinner, pi radio button and pi
        // holders; the total is recomputed at the end.
        if (!pi_is_checked) {
            spinnerFunctionality(spinner_pi, false);
            pi_button.setChecked(true);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            pi_holder.setBackground(drawable1);
            pi_holder.setAlpha((float) 1.0);
            pi_iv_holder_layout.setBackground(drawable);
            pi_is_checked = true;
        } else {
            spinnerFunctionality(spinner_pi, true);
            pi_button.setChecked(false);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_nc);
            pi_holder.setBackground(drawable);
            pi_holder.setAlpha((float) .5);
            pi_iv_holder_layout.setBackground(drawable);
            pi_is_checked = false;
        }
        calculateTotalAmount();
    }

    /// ebook layout click function
    private void ebook_layout_functionality() {
        // Same toggle as the video section, applied to the ebook spinner, radio button and
        // holders.
        if (!ebook_is_checked) {
            spinnerFunctionality(spinner_ebook, false);
            ebook_button.setChecked(true);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            ebook_view_holder.setBackground(drawable1);
            ebook_view_holder.setAlpha((float) 1.0);
            ebook_iv_holder_layout.setBackground(drawable);
            ebook_is_checked = true;
        } else {
            spinnerFunctionality(spinner_ebook, true);
            ebook_button.setChecked(false);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_nc);
            ebook_view_holder.setBackground(drawable);
            ebook_view_holder.setAlpha((float) .5);
            ebook_iv_holder_layout.setBackground(drawable);
            ebook_is_checked = false;
        }
        calculateTotalAmount();
    }

    /// books layout click function
    private void book_layout_functionality() {
        // Same toggle as the video section, applied to the books spinner, radio button and
        // holders.
        if (!book_is_checked) {
            spinnerFunctionality(spinner_books, false);
            books_button.setChecked(true);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            book_holder.setBackground(drawable1);
            book_holder.setAlpha((float) 1.0);
            books_iv_holder_layout.setBackground(drawable);
            book_is_checked = true;
        } else {
            spinnerFunctionality(spinner_books, true);
            books_button.setChecked(false);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_nc);
            book_holder.setBackground(drawable);
            book_holder.setAlpha((float) .5);
            books_iv_holder_layout.setBackground(drawable);
            book_is_checked = false;
        }
        calculateTotalAmount();
    }

    /// test layout click function
    private void test_layout_functionality() {

        // Same toggle as the video section, applied to the test series spinner, radio button and
        // holders; it is called from test_button's click listener.
        if (!test_is_checked) {
            spinnerFunctionality(spinner_test_series, false);
            test_button.setChecked(true);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.card_view_border);
            test_holder.setBackground(drawable1);
            test_holder.setAlpha((float) 1.0);
            test_iv_holder_layout.setBackground(drawable);
            test_is_checked = true;
        } else {
            spinnerFunctionality(spinner_test_series, true);
            test_button.setChecked(false);
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.card_view_nc);
            test_holder.setBackground(drawable);
            test_holder.setAlpha((float) .5);
            test_iv_holder_layout.setBackground(drawable);
            test_is_checked = false;
        }
        calculateTotalAmount();
    }


    /**
     * Installs a touch listener whose return value decides whether the spinner sees touches.
     * Returning true consumes every touch, so the dropdown cannot open; returning false lets
     * touches through. The toggles pass false when checking and true when unchecking. Each call
     * replaces the previous listener, and a spinner that was never toggled has none.
     */
    private void spinnerFunctionality(Spinner spinner, boolean isChecked) {
        spinner.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isChecked;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_multiple_bundles, container, false);
        // ButterKnife.bind must run before any @BindView field is read; every line below depends
        // on the bound views.
        ButterKnife.bind(this, rootView);
        // Paint the strike text views
        test_price_strike_text.setPaintFlags(test_price_strike_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        books_strike_text.setPaintFlags(books_strike_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        pi_strike_text.setPaintFlags(pi_strike_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        video_strike_text.setPaintFlags(video_strike_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ebook_strike_text.setPaintFlags(ebook_strike_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (CommonMethods.isWhiteLabelApp(getContext())) {
            iv_image_relative_layout.setVisibility(View.GONE);
        } else {
            iv_image_relative_layout.setVisibility(View.VISIBLE);
        }

        // With no response, only the listeners and the proceed button are wired below. All data
        // maps stay null, so calculateTotalAmount adds nothing for any section.
        if (jsonObject != null) {
            // All sections are parsed inside this one try. A JSONException in any section aborts
            // the sections after it, the tooltip walk and the banner text, while sections already
            // set up stay as they are.
            try {

                // Collects the display names of the sections that have rows, in the order test
                // series, books, mock interviews, video, ebook, for addDynamicText.
                ArrayList<String> arrayList = new ArrayList<>();
                JSONObject allBundleJson = jsonObject.getJSONObject("new_multi_type_bundle");
                // Reading the id through toString and then parseInt accepts it whether the JSON
                // holds a number or a numeric string.
                int ts_bundle_id = Integer.parseInt(allBundleJson.get("ts_package_bundle_id").toString());
                // Test series rows come from the top-level data array; the other four sections
                // live inside new_multi_type_bundle.
                JSONArray testSeriesArray = jsonObject.getJSONArray("data");
                if (testSeriesArray.length() != 0) {
                    ArrayList<MultiplePlansModal> multiplePlansModalArrayList = new ArrayList<>();
                    ArrayList<String> spinnerArrayList = new ArrayList<>();
                    arrayList.add(getResources().getString(R.string.test_series));
                    test_is_checked = true;
                    // Each section writes its key into tooltip_items only when it has rows, so the
                    // tooltip walk only visits sections that are present.
                    tooltip_items.put("test_series", test_is_checked);
                    tests_card_view.setVisibility(View.VISIBLE);
                    Map<Integer, JSONArray> mainMap = new HashMap<>();
                    for (int i = 0; i < testSeriesArray.length(); i++) {
                        JSONArray singleJson = testSeriesArray.getJSONArray(i);
                        // Only rows whose column 5 equals the bundle's ts_package_bundle_id belong
                        // to this bundle; all other rows are skipped.
                        if (singleJson.getInt(5) == ts_bundle_id) {
                            // The id is the segment at index 3 of column 3 split on slashes. For a
                            // value like /p/q/42/r, split gives "", p, q, 42, r, so index 3 is 42.
                            // onItemSelected and sendIds derive it the same way, so all three
                            // agree with the map keys.
                            String[] urlPart = singleJson.getString(3).split("/");
                            // Rows that yield the same id overwrite each other in mainMap, but
                            // each still adds its own MultiplePlansModal and spinner label.
                            mainMap.put(Integer.valueOf(urlPart[3]), testSeriesArray.getJSONArray(i));
                            bundle_items_data.put("ts_packs_data", mainMap);
                            MultiplePlansModal multiplePlansModal = new MultiplePlansModal();
                            multiplePlansModal.setDays((singleJson.getInt(2)));
                            multiplePlansModal.setTsCurrentPrice((singleJson.getInt(0)));
                            multiplePlansModal.setTsOriginalPrice((singleJson.getInt(1)));
                            multiplePlansModal.setUrl((singleJson.getString(3)));
                            multiplePlansModal.setShow_popular_ribbon((singleJson.getBoolean(4)));
                            // Column 5, the bundle id compared above, is also stored as the meta
                            // url.
                            multiplePlansModal.setMeta_url((singleJson.getString(5)));
                            multiplePlansModalArrayList.add(multiplePlansModal);
                        }
                    }

                    // This takes the first key in HashMap iteration order, which is not
                    // necessarily the first row. If no row matched, ts_packs_data is still null
                    // and no test series id is selected.
                    if (bundle_items_data.get("ts_packs_data") != null) {
                        Integer ts_id = bundle_items_data.get("ts_packs_data").entrySet().iterator().next().getKey();
                        bundle_selected_items.put("ts_pack_id", ts_id);
                    }

                    // Labels follow the modal list order. A duration in days that is divisible by
                    // neither 30 nor 365 yields 0 months and therefore the plural label, for
                    // example 45 days.
                    for (int i = 0; i < multiplePlansModalArrayList.size(); i++) {
                        String month;
                        int months_number = calculateMonthFromDays((multiplePlansModalArrayList.get(i).getDays()));
                        if (months_number == 1)
                            month = months_number + " " + getResources().getString(R.string.month);
                        else
                            month = months_number + " " + getResources().getString(R.string.month_plural);
                        spinnerArrayList.add(month);
                    }
                    ArrayAdapter test_series_spinner_adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, spinnerArrayList);
                    test_series_spinner_adapter.setDropDownViewResource(R.layout.multiline_spinner_row);
                    // The offset starts at 10 pixels. The posted runnable runs after layout, when
                    // getHeight is no longer 0, and adds the spinner's height, so the dropdown
                    // opens below the spinner.
                    spinner_test_series.setDropDownVerticalOffset(10);
                    spinner_test_series.post(new Runnable() {
                        @Override
                        public void run() {
                            spinner_test_series.setDropDownVerticalOffset(spinner_test_series.getDropDownVerticalOffset() + spinner_test_series.getHeight());
                        }

                    });
                    // Setting the adapter makes the spinner select position 0 during layout and
                    // call onItemSelected, which first fills the price views and the total. Test
                    // series sets its adapter unconditionally, while the other sections guard it.
                    spinner_test_series.setAdapter(test_series_spinner_adapter);
                    spinner_test_series.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            MultiplePlansModal multiplePlansModal = multiplePlansModalArrayList.get(i);
                            String[] test_id = multiplePlansModal.getUrl().split("/");
                            Integer ts_id = Integer.valueOf(test_id[3]);
                            // Updating the selected id before calculateTotalAmount runs is what
                            // makes the total follow the spinner.
                            bundle_selected_items.put("ts_pack_id", ts_id);
                            int ts_current_price = 0;
                            int ts_original_price = 0;
                            // The displayed amounts are per month, since calculateMonthlyCost
                            // divides a price by the month count. The main price is the monthly
                            // value of getTsCurrentPrice and the struck one is the monthly value
                            // of getTsOriginalPrice, despite the local names. Example: 180 days,
                            // current 1200, original 1800 gives 6 months, 200 shown, 300 struck,
                            // and round(600 / 1800 * 100) = 33 percent off.
                            ts_original_price = calculateMonthlyCost(multiplePlansModal.getDays(), multiplePlansModal.getTsCurrentPrice());
                            ts_current_price = calculateMonthlyCost(multiplePlansModal.getDays(), multiplePlansModal.getTsOriginalPrice());
                            String ts_discount = calculateTestSeriesDiscount(multiplePlansModal.getTsOriginalPrice(), multiplePlansModal.getTsCurrentPrice());
                            test_series_name_tv.setText(getArguments().getString(test_series_arg));
                            tv_test_series_currency_symbol.setText(Prefs.getString("currency_symbol", ""));
                            tv_test_series_currency_symbol_strike.setText(Prefs.getString("currency_symbol", ""));
                            test_cost_text_view.setText(String.valueOf(ts_original_price));
                            test_price_strike_text.setText(String.valueOf(ts_current_price));
                            // A zero discount hides the percent, the strike price and
                            // tv_test_series_currency_symbol; this branch leaves the strike
                            // currency symbol's visibility unchanged.
                            if (ts_discount.equals("0")) {
                                test_discount_percent.setVisibility(View.GONE);
                                test_price_strike_text.setVisibility(View.GONE);
                                tv_test_series_currency_symbol.setVisibility(View.GONE);
                            } else {
                                test_price_strike_text.setVisibility(View.VISIBLE);
                                test_discount_percent.setVisibility(View.VISIBLE);
                                tv_test_series_currency_symbol.setVisibility(View.VISIBLE);
                                test_discount_percent.setText(ts_discount + "% off");
                            }
                            calculateTotalAmount();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

                /// books dropdown condition
                JSONArray booksArray = allBundleJson.getJSONArray("books");
                // From here on, rows are positional arrays whose column 0 is the item id, used
                // both as the map key and as the selected id.
                if (booksArray.length() != 0) {

                    ArrayList<BookModal> bookModalArrayList = new ArrayList<>();
                    ArrayList<String> spinnerArrayListBooks = new ArrayList<>();
                    arrayList.add(getResources().getString(R.string.books));
                    book_is_checked = true;
                    tooltip_items.put("books", book_is_checked);
                    books_card_view.setVisibility(View.VISIBLE);
                    Map<Integer, JSONArray> mainMap = new HashMap<>();
                    // The first row's id is selected up front, matching spinner position 0 before
                    // the first selection callback arrives.
                    bundle_selected_items.put("book_id", booksArray.getJSONArray(0).getInt(0));
                    for (int i = 0; i < booksArray.length(); i++) {
                        JSONArray singleJson = booksArray.getJSONArray(i);
                        BookModal bookModal = new BookModal(singleJson.getInt(0), singleJson.getInt(4), singleJson.getInt(2), singleJson.getString(1), singleJson.getString(3));
                        bookModalArrayList.add(bookModal);
                        mainMap.put(singleJson.getInt(0), booksArray.getJSONArray(i));
                        bundle_items_data.put("books_data", mainMap);
                    }

                    // Loads row 0's images and builds book_preview_dialog_box before any
                    // selection, so the preview is available at once. A malformed image JSON
                    // throws into the outer catch and stops the remaining sections.
                    setBookImage(bookModalArrayList, 0);
                    for (int i = 0; i < bookModalArrayList.size(); i++) {
                        spinnerArrayListBooks.add(bookModalArrayList.get(i).getBookName());
                    }
                    ArrayAdapter books_spinner_adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, spinnerArrayListBooks);
                    // getItemAtPosition returns null when the spinner has no adapter yet, so the
                    // adapter and offsets are set only the first time. The selection listener
                    // below is registered on every pass regardless.
                    if (spinner_books.getItemAtPosition(0) == null) {
                        books_spinner_adapter.setDropDownViewResource(R.layout.multiline_spinner_row);
                        spinner_books.setDropDownVerticalOffset(10);
                        spinner_books.post(() -> {
                            spinner_books.setDropDownVerticalOffset(spinner_books.getDropDownVerticalOffset() + spinner_books.getHeight());
                        });
                        spinner_books.setAdapter(books_spinner_adapter);
                    }

                    // Replaces any earlier listener and captures this pass's bookModalArrayList,
                    // which the position index refers to.
                    spinner_books.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            BookModal bookModal = bookModalArrayList.get(i);
                            bundle_selected_items.put("book_id", bookModal.getBookId());
                            // The discount is (original - current) / original as a rounded
                            // percent; for example, 500 and 400 give 20. A result of "0" hides the
                            // whole discount row.
                            String book_discount = calculateTestSeriesDiscount(bookModal.getBookOriginalPrice(), bookModal.getBookCurrentPrice());
                            tv_book_currency_symbol.setText(Prefs.getString("currency_symbol", ""));
                            books_cost.setText(String.valueOf(bookModal.getBookCurrentPrice()));
                            books_strike_text.setText(Prefs.getString("currency_symbol", "") + " " + bookModal.getBookOriginalPrice());
                            books_discount_percent.setText(book_discount + "% off");
                            ll_books_discount_details.setVisibility(book_discount.equals("0") ? View.GONE : View.VISIBLE);
                            books_series_name.setText(bookModal.getBookName());
                            /// set book image
                            try {
                                // Rebuilds book_preview_dialog_box for the selected book. Its
                                // JSONException is caught here because the listener method cannot
                                // declare it.
                                setBookImage(bookModalArrayList, i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            calculateTotalAmount();

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }


                /// Mocks dropdown condition
                JSONArray mockArray = allBundleJson.getJSONArray("pi_packages");
                if (mockArray.length() != 0) {

                    ArrayList<SessionModal> sessionModalArrayList = new ArrayList<>();
                    ArrayList<String> spinnerArrayListMock = new ArrayList<>();
                    arrayList.add(getResources().getString(R.string.mock_interviews));
                    pi_is_checked = true;
                    tooltip_items.put("pi_packages", pi_is_checked);
                    pi_card_view.setVisibility(View.VISIBLE);
                    Map<Integer, JSONArray> mainMap = new HashMap<>();
                    bundle_selected_items.put("pi_pack_id", mockArray.getJSONArray(0).getInt(0));
                    for (int i = 0; i < mockArray.length(); i++) {
                        JSONArray singleJson = mockArray.getJSONArray(i);
                        // SessionModal takes columns 0, 1 and 2; the total later reads column 2 of
                        // the selected row.
                        SessionModal sessionModal = new SessionModal(singleJson.getInt(0), singleJson.getInt(1), singleJson.getInt(2));
                        sessionModalArrayList.add(sessionModal);
                        mainMap.put(singleJson.getInt(0), mockArray.getJSONArray(i));
                        bundle_items_data.put("pis_data", mainMap);
                    }

                    for (int i = 0; i < sessionModalArrayList.size(); i++) {
                        String month;
                        SessionModal sessionModal = sessionModalArrayList.get(i);
                        // The singular resource is used only for exactly one session.
                        if (sessionModal.getTotal_sessions() == 1)
                            month = sessionModal.getTotal_sessions() + " " + getResources().getString(R.string.session);
                        else
                            month = sessionModal.getTotal_sessions() + " " + getResources().getString(R.string.session_plural);
                        spinnerArrayListMock.add(month);
                    }
                    ArrayAdapter mock_spinner_adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, spinnerArrayListMock);
                    if (spinner_pi.getItemAtPosition(0) == null) {
                        mock_spinner_adapter.setDropDownViewResource(R.layout.multiline_spinner_row);
                        spinner_pi.setDropDownVerticalOffset(10);
                        spinner_pi.post(() -> {
                            spinner_pi.setDropDownVerticalOffset(spinner_pi.getDropDownVerticalOffset() + spinner_pi.getHeight());
                        });
                        spinner_pi.setAdapter(mock_spinner_adapter);
                    }

                    spinner_pi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            SessionModal sessionModal = sessionModalArrayList.get(i);
                            bundle_selected_items.put("pi_pack_id", sessionModal.getSession_id());
                            // The comparison price is this row's price plus a fixed amount chosen
                            // by session count: 300 for 1, 800 for 3, 1300 for any other count.
                            // calculatePiDiscount then measures the saving against that larger
                            // price. Example: price 700 with 1 session gives 1000, and (1000 -
                            // 700) / 1000 gives 30 percent.
                            int pi_original_price = sessionModal.getTotal_price();
                            int pi_current_price = 0;
                            if (sessionModal.total_sessions == 1) {
                                pi_current_price = pi_original_price + 300;
                            } else if (sessionModal.total_sessions == 3) {
                                pi_current_price = pi_original_price + 800;
                            } else {
                                pi_current_price = pi_original_price + 1300;
                            }
                            String displayCurrentPrice = "₹ " + pi_current_price;
                            String ph_discount = calculatePiDiscount(pi_original_price, pi_current_price);
                            String displayDiscountPercent = ph_discount + "% off";
                            tv_pi_currency_symbol.setText(Prefs.getString("currency_symbol", ""));
                            pi_cost.setText(String.valueOf(pi_original_price));
                            pi_strike_text.setText(Prefs.getString("currency_symbol", "") + " " + displayCurrentPrice);
                            pi_discount_percent.setText(displayDiscountPercent);
                            calculateTotalAmount();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

                /// video dropdown condition
                JSONArray videoArray = allBundleJson.getJSONArray("video_course");
                if (videoArray.length() != 0) {
                    ArrayList<VideoMultipleBundleModal> vArrayList = new ArrayList<>();
                    ArrayList<String> vSpinnerArrayListMock = new ArrayList<>();
                    arrayList.add(getResources().getString(R.string.video_lectures));
                    video_is_checked = true;
                    tooltip_items.put("video_course", video_is_checked);
                    video_card_view.setVisibility(View.VISIBLE);
                    Map<Integer, JSONArray> mainMap = new HashMap<>();
                    bundle_selected_items.put("video_course_id", videoArray.getJSONArray(0).getInt(0));
                    for (int i = 0; i < videoArray.length(); i++) {
                        JSONArray singleJson = videoArray.getJSONArray(i);
                        ArrayList<VideoCourseModal> videoCourseModalsList = new ArrayList<>();
                        // Columns 7, 8 and 9 are parallel arrays read at the same index s, and
                        // column 7 sets the count. If column 8 or 9 is shorter, the read throws
                        // JSONException and stops the remaining setup.
                        JSONArray subjects = singleJson.getJSONArray(7);
                        for (int s = 0; s < subjects.length(); s++) {
                            VideoCourseModal videoCourseModal = new VideoCourseModal(singleJson.getJSONArray(7).getString(s), singleJson.getJSONArray(9).getString(s), (float) singleJson.getJSONArray(8).getDouble(s));
                            videoCourseModalsList.add(videoCourseModal);
                        }
                        // The modal takes columns 0, 4, 5, 1 and 3 plus the subject list; the
                        // total later reads column 5 of the selected row.
                        VideoMultipleBundleModal videoMultipleBundleModal = new VideoMultipleBundleModal(singleJson.getInt(0), singleJson.getInt(4), singleJson.getInt(5), singleJson.getString(1), singleJson.getString(3), videoCourseModalsList);
                        vArrayList.add(videoMultipleBundleModal);
                        mainMap.put(singleJson.getInt(0), videoArray.getJSONArray(i));
                        bundle_items_data.put("videos_data", mainMap);
                    }
                    for (int i = 0; i < vArrayList.size(); i++) {
                        vSpinnerArrayListMock.add(vArrayList.get(i).getVideoName());
                    }

                    ArrayAdapter mock_spinner_adapter_video = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, vSpinnerArrayListMock);
                    if (spinner_video.getItemAtPosition(0) == null) {
                        mock_spinner_adapter_video.setDropDownViewResource(R.layout.multiline_spinner_row);
                        spinner_video.setDropDownVerticalOffset(10);
                        spinner_video.post(() -> {
                            spinner_video.setDropDownVerticalOffset(spinner_video.getDropDownVerticalOffset() + spinner_video.getHeight());
                        });

                        spinner_video.setAdapter(mock_spinner_adapter_video);
                    }
                    spinner_video.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            VideoMultipleBundleModal vmodal = vArrayList.get(i);
                            bundle_selected_items.put("video_course_id", vmodal.getVideoId());
                            String video_discount = calculateTestSeriesDiscount(vmodal.getVideoOriginalPrice(), vmodal.getVideoCurrentPrice());
                            tv_video_currency_symbol.setText(Prefs.getString("currency_symbol", ""));
                            tv_video_currency_symbol_strike_text.setText(Prefs.getString("currency_symbol", ""));
                            video_cost.setText(String.valueOf(vmodal.getVideoCurrentPrice()));
                            // The strike text gets a leading space and no symbol; the symbol is
                            // set in its own view just above.
                            video_strike_text.setText(" " + vmodal.getVideoOriginalPrice());
                            video_discount_percent.setText(video_discount + "% off");
                            ll_video_course_discount_details.setVisibility(video_discount.equals("0") ? View.GONE : View.VISIBLE);
                            videos_course_name.setText(vmodal.getVideoName());
                            // The image holder's click listener is replaced on every selection, so
                            // the dialog it opens always lists the subjects of the captured
                            // vmodal, the most recent selection.
                            video_iv_holder_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    video_description_dialog_box = new Dialog(getActivity());
                                    video_description_dialog_box.setContentView(R.layout.video_details_dialog);
                                    video_description_dialog_box.setCanceledOnTouchOutside(false);
                                    video_description_dialog_box.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    // lp is passed to DialogUtils.applyParams, then its width is
                                    // set to MATCH_PARENT, and only then is it applied with
                                    // setAttributes, so the width set here is what the window
                                    // receives.
                                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                    DialogUtils.applyParams(video_description_dialog_box, lp);
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    video_description_dialog_box.getWindow().setAttributes(lp);
                                    btn_close_dialog = video_description_dialog_box.findViewById(R.id.close_btn_videos);
                                    recyclerView = video_description_dialog_box.findViewById(R.id.video_recycler_view);
                                    RecyclerView.Adapter adapter = new VideoCourseAdapter(vmodal.getVideoCourseModalList(), getActivity(), progress_dialog, false, true, recyclerView);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    video_description_dialog_box.show();

                                    btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            video_description_dialog_box.dismiss();
                                        }
                                    });
                                }
                            });

                            // set videos image
                            setVideoImage(vArrayList, i);
                            calculateTotalAmount();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }


                /// ebook dropdown condition
                JSONArray ebookArray = allBundleJson.getJSONArray("ebook_course");
                if (ebookArray.length() != 0) {
                    ArrayList<EbookCourseModal> eArrayList = new ArrayList<>();
                    ebook_is_checked = true;
                    ebook_card_view.setVisibility(View.VISIBLE);
                    arrayList.add(getResources().getString(R.string.ebook));
                    tooltip_items.put("ebook_course", ebook_is_checked);
                    ArrayList<String> eSpinnerArrayListMock = new ArrayList<>();
                    Map<Integer, JSONArray> mainMap = new HashMap<>();
                    bundle_selected_items.put("ebook_course_id", ebookArray.getJSONArray(0).getInt(0));
                    for (int i = 0; i < ebookArray.length(); i++) {
                        JSONArray singleJson = ebookArray.getJSONArray(i);
                        ArrayList<EbookModal> ebookModalList = new ArrayList<>();
                        // Each entry of column 7 becomes an EbookModal with a constant second
                        // argument of 1.
                        JSONArray ids = singleJson.getJSONArray(7);
                        for (int s = 0; s < ids.length(); s++) {
                            EbookModal ebookModal = new EbookModal(singleJson.getJSONArray(7).getString(s), 1);
                            ebookModalList.add(ebookModal);
                        }

                        // The constructor takes columns 0, 1, 3, 5 and 4 plus the list; the total
                        // reads column 5 of the selected row.
                        EbookCourseModal ebookCourseModal = new EbookCourseModal(singleJson.getInt(0), singleJson.getString(1), singleJson.getString(3), singleJson.getInt(5), singleJson.getInt(4), ebookModalList);

                        eArrayList.add(ebookCourseModal);
                        mainMap.put(singleJson.getInt(0), ebookArray.getJSONArray(i));
                        bundle_items_data.put("ebooks_data", mainMap);
                    }
                    for (int i = 0; i < eArrayList.size(); i++) {
                        eSpinnerArrayListMock.add(eArrayList.get(i).getEbookCourseName());
                    }

                    ArrayAdapter mock_spinner_adapter_ebook = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, eSpinnerArrayListMock);
                    // The ebook dropdown uses the platform dropdown row and gets no vertical
                    // offset, unlike the other spinners.
                    if (spinner_ebook.getItemAtPosition(0) == null) {
                        mock_spinner_adapter_ebook.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinner_ebook.setAdapter(mock_spinner_adapter_ebook);
                    }

                    spinner_ebook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            EbookCourseModal emodal = eArrayList.get(i);
                            bundle_selected_items.put("ebook_course_id", emodal.getEbookCourseId());
                            ebook_course_name.setText(emodal.getEbookCourseName());
                            String ebook_discount = calculateTestSeriesDiscount(emodal.getOriginal_ebook_course_price(), emodal.getCurrent_ebook_price());
                            tv_ebook_currency_symbol.setText(Prefs.getString("currency_symbol", ""));
                            tv_ebook_currency_symbol_strike_text.setText(Prefs.getString("currency_symbol", ""));
                            ebook_cost.setText(String.valueOf(emodal.getCurrent_ebook_price()));
                            ebook_strike_text.setText(" " + emodal.getOriginal_ebook_course_price());
                            ebooks_discount_percent.setText(ebook_discount + "% off");
                            ll_ebook_discount_details.setVisibility(ebook_discount.equals("0") ? View.GONE : View.VISIBLE);

                            // Like the video section, this listener is replaced on each selection,
                            // so the ebook dialog lists the captured emodal's entries.
                            ebook_iv_holder_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    description_dialog_box = new Dialog(getContext());
                                    description_dialog_box.setContentView(R.layout.ebook_dialog_item);
                                    description_dialog_box.setCanceledOnTouchOutside(false);
                                    description_dialog_box.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                                    DialogUtils.applyParams(description_dialog_box, lp);
                                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    description_dialog_box.getWindow().setAttributes(lp);
                                    btn_close_dialog = description_dialog_box.findViewById(R.id.close_btn_ebook);
                                    recyclerView = description_dialog_box.findViewById(R.id.ebook_recycler_view);

                                    RecyclerView.Adapter adapter = new EbookAdapter(getContext(), emodal.getEbookCourseModalList(), progress_dialog);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    recyclerView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    description_dialog_box.show();

                                    btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            description_dialog_box.dismiss();
                                        }
                                    });
                                }
                            });

                            // set ebook image
                            setEbookImage(eArrayList, i);
                            calculateTotalAmount();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                }

                /// function call to tooltip
                if (Prefs.getBoolean("isActivityFirstVisit", true)) {
                    Prefs.putBoolean("isActivityFirstVisit", false);
                    callToToolTip((HashMap<String, Boolean>) tooltip_items);
                }
                // Runs only after every section has parsed, so a JSON failure earlier leaves
                // carousel_text untouched.
                addDynamicText(arrayList);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Placed outside the try, so the toggles and the proceed button are wired even without a
        // response or after a parse failure.
        listenersOnSelection();
        m_btn_proceed_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any set flag is enough to proceed. sendIds skips each section whose data map is
                // null, so a flag turned on for an absent section adds nothing to the cart.
                if (pi_is_checked || book_is_checked || test_is_checked || video_is_checked || ebook_is_checked) {
                    try {
                        sendIds();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), getString(R.string.multiple_bundle_checkout), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    /// Add dynamic text to the textview
    private void addDynamicText(ArrayList<String> arrayList) {
        // Get the display name of the current locale
        String currentLocale = Locale.getDefault().getDisplayName();

        // Define the joined string
        String joinedString = TextUtils.join(" + ", arrayList);

        // Create a SpannableStringBuilder to hold the combined text
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Define separate SpannableStrings for the non-highlighted parts
        SpannableString nonHighlightedPart1;
        // Locale.getDefault().getDisplayName() is compared by exact equality. A locale whose
        // display name includes a country in parentheses, such as English with a region, matches
        // no named branch and takes the final one.
        SpannableString nonHighlightedPart2;

        // Handle different locales
        if (currentLocale.equals("हिन्दी")) {
            // Hindi locale
            nonHighlightedPart1 = new SpannableString("विशेष छूट के साथ ");
            // Every branch builds the same shape: fixed lead text, then the joined section names
            // coloured with checkout_button_color, then fixed closing text. With two sections the
            // middle reads like "A + B".
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            // If no section had rows, arrayList is empty, TextUtils.join returns an empty string,
            // and only the fixed parts are shown.
            spannableStringBuilder.append(l_course_name);
            nonHighlightedPart2 = new SpannableString(" प्राप्त करें और अपनी सफलता की यात्रा शुरू करें");

        } else if (currentLocale.equals("English")) {
            // Default English locale
            nonHighlightedPart1 = new SpannableString("Get the ");
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            spannableStringBuilder.append(l_course_name);

            nonHighlightedPart2 = new SpannableString(" with special discounts and start your journey of success");

        } else if (currentLocale.equals("ಕನ್ನಡ")) {
            // Kannada locale
            nonHighlightedPart1 = new SpannableString("ವಿಶೇಷ ರಿಯಾಯಿತಿಗಳೊಂದಿಗೆ ");
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            spannableStringBuilder.append(l_course_name);
            nonHighlightedPart2 = new SpannableString(" ಪಡೆಯಿರಿ ಮತ್ತು ನಿಮ್ಮ ಯಶಸ್ಸಿನ ಪ್ರಯಾಣವನ್ನು ಪ್ರಾರಂಭಿಸಿ");
        } else if (currentLocale.equals("español")) {
            // Spanish locale
            nonHighlightedPart1 = new SpannableString("Con descuento especial ");
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            spannableStringBuilder.append(l_course_name);
            nonHighlightedPart2 = new SpannableString(" Obtenga y comience su viaje hacia el exito");

        } else if (currentLocale.equals("मराठी")) {
            // Marathi locale
            nonHighlightedPart1 = new SpannableString("विशेष सवलतीसह");
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            spannableStringBuilder.append(l_course_name);
            nonHighlightedPart2 = new SpannableString("तुमच्या यशाच्या प्रवासाला सुरुवात करा");
        } else {
            // Any other locale gets the Gujarati text
            nonHighlightedPart1 = new SpannableString("વિશેષ ડિસ્કાઉન્ટ સાથે ");
            spannableStringBuilder.append(nonHighlightedPart1);
            // Wrap the joined string
            SpannableString l_course_name = new SpannableString(joinedString);
            // Set the text color for the SpannableString
            l_course_name.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.checkout_button_color)), 0, l_course_name.length(), 0);
            spannableStringBuilder.append(l_course_name);
            nonHighlightedPart2 = new SpannableString(" મેળવો અને તમારી સફળતાની સફર શરૂ કરો");
        }

        // Append the closing non-highlighted part to the SpannableStringBuilder
        spannableStringBuilder.append(nonHighlightedPart2);

        // Set the combined text to the TextView
        carousel_text.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Connects the test image holder, the preview info icon and the books image holder to
     * dispatcher objects that receive this fragment and an int, and connects each radio button to
     * its section toggle. onCreateView calls it after parsing, so the toggles act on flags already
     * set from the data.
     */
    private void listenersOnSelection() {
        test_iv_holder_layout.setOnClickListener(new MultiTargetClickListener(this, 3));
        preview_info_imageView.setOnClickListener(new ExamPauseClickDispatcher(this, 4));
        books_iv_holder_layout.setOnClickListener(new L5AdapterClickDispatcher(this, 4));
        test_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                test_layout_functionality();
            }
        });
        pi_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pi_layout_functionality();
            }
        });

        books_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                book_layout_functionality();
            }
        });

        video_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videos_layout_functionality();
            }
        });

        ebook_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ebook_layout_functionality();
            }
        });
    }

    /**
     * Looks up meta under the bundle's ts_package_bundle_id, parses its desc string as JSON, and
     * passes the names and object of its descendents to a new TestseriesDescriptionDialog. Any
     * JSONException along the way, such as a missing key or an unparsable desc, shows the
     * description_coming_soon toast instead.
     */
    private void testSeriesDescription() {
        try {
            JSONObject object = jsonObject.getJSONObject("meta");
            JSONObject allBundleJson = jsonObject.getJSONObject("new_multi_type_bundle");
            String ts_id = allBundleJson.get("ts_package_bundle_id").toString();
            JSONObject jsonObject1 = object.getJSONObject(ts_id);
            String bundle_desc = jsonObject1.getString("desc");
            JSONObject object3 = new JSONObject(bundle_desc);
            // descendents is read with get().toString() and parsed again, so it works whether it
            // is stored as a nested object or as a JSON string.
            JSONObject object4 = new JSONObject(object3.get("descendents").toString());
            JSONArray titleArray = object4.names();
            ts_description_dialog_box = new TestseriesDescriptionDialog(getContext(), titleArray, object4);
            ts_description_dialog_box.setDialog();
            ts_description_dialog_box.showDialog();

        } catch (JSONException e) {
            Toast.makeText(getContext(), getString(R.string.description_coming_soon), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Converts a day count to whole months. Multiples of 30 divide by 30 (90 gives 3). Otherwise,
     * multiples of 365 count 12 months per year (365 gives 12, 730 gives 24). Anything else
     * returns 0 (45 gives 0). The 30 test runs first, and 0 days gives 0.
     */
    private int calculateMonthFromDays(int days) {
        int months = 0;
        try {
            if (days % 30 == 0) {
                months = days / 30;
            } else if (days % 365 == 0) {
                // Multiplies before dividing, so integer division stays exact for whole years.
                months = (days * 12 / 365);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return months;
    }

    /**
     * The first argument is a day count, converted by calculateMonthFromDays. A 0-month result
     * returns 0 instead of dividing by zero. Example: 180 days and 1200 gives 6 months and 200; 90
     * days and 1000 gives round(333.33) = 333.
     */
    private int calculateMonthlyCost(int months, int total_cost) {
        int month = calculateMonthFromDays(months);
        return month == 0 ? 0 : Math.round((float) total_cost / month);
    }

    /**
     * Percent saved relative to current_price: (current - original) / current * 100, rounded and
     * returned as text. For example, 700 and 1000 give 30. With both prices 0 the division yields
     * NaN, which Math.round turns into 0.
     */
    private static String calculatePiDiscount(float original_price, float current_price) {
        float percent = ((current_price - original_price) / (current_price)) * 100;
        return String.valueOf(Math.round(percent));
    }

    /// total amount calculation
    final void calculateTotalAmount() {
        // For each section that is checked and has data, adds one column of the row whose id is
        // selected: column 0 for test series, column 2 for books and pi, column 5 for video and
        // ebook. The test series amount is the full column value, not the per-month figure the
        // card shows. Example: test series 1200, book 400 and video 900, with pi and ebook
        // unchecked, gives 2500, shown as the currency symbol followed directly by 2500.
        int total_ts_original_price = 0;
        int total_book_original_price = 0;
        int total_pi_original_price = 0;
        int total_video_price = 0;
        int total_ebook_price = 0;
        int total = 0;
        try {
            if (bundle_items_data.get("ts_packs_data") != null) {
                if (test_is_checked) {
                    // The selected id must be a key of the section map. Both are derived from the
                    // same rows, so a spinner selection always matches one.
                    total_ts_original_price = bundle_items_data.get("ts_packs_data").get(bundle_selected_items.get("ts_pack_id")).getInt(0);
                }
            }

            if (bundle_items_data.get("books_data") != null) {
                if (book_is_checked) {
                    total_book_original_price = bundle_items_data.get("books_data").get(bundle_selected_items.get("book_id")).getInt(2);
                }
            }

            if (bundle_items_data.get("pis_data") != null) {
                if (pi_is_checked) {
                    total_pi_original_price = bundle_items_data.get("pis_data").get(bundle_selected_items.get("pi_pack_id")).getInt(2);
                }
            }

            if (bundle_items_data.get("videos_data") != null) {
                if (video_is_checked) {
                    total_video_price = bundle_items_data.get("videos_data").get(bundle_selected_items.get("video_course_id")).getInt(5);
                }
            }

            if (bundle_items_data.get("ebooks_data") != null) {
                if (ebook_is_checked) {
                    total_ebook_price = bundle_items_data.get("ebooks_data").get(bundle_selected_items.get("ebook_course_id")).getInt(5);
                }
            }

            total = total_ts_original_price + total_book_original_price + total_pi_original_price + total_video_price + total_ebook_price;

            // A JSONException or NumberFormatException from any section skips this setText,
            // leaving the previous total on screen.
            total_cost.setText(Prefs.getString("currency_symbol", "") + String.valueOf(total));
        } catch (NumberFormatException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Percent saved relative to original_price, rounded: 1000 and 750 give 25. Equal prices give
     * "0", which the callers use to hide the discount views. Both prices 0 gives NaN, which rounds
     * to 0.
     */
    final String calculateTestSeriesDiscount(float original_price, float current_price) {
        float percent = ((original_price - current_price) / (original_price)) * 100;
        return String.valueOf(Math.round(percent));
    }

    /**
     * Static entry point that takes the fragment explicitly and forwards to its private
     * testSeriesDescription.
     */
    public static void showTestSeriesDescription(MultipleBundles fragment, View view) {
        fragment.testSeriesDescription();

    }

    /// Shows the book preview dialog
    public static void showBookPreviewFromHolder(MultipleBundles fragment, View view) {
        // Requires that setBookImage has already run; before that, book_preview_dialog_box is
        // null.
        fragment.book_preview_dialog_box.showDialog();
    }

    /// Shows the book preview dialog
    public static void showBookPreviewFromImage(MultipleBundles fragment, View view) {
        // Performs the same action as showBookPreviewFromHolder.
        fragment.book_preview_dialog_box.showDialog();
    }

    /// This function sets the preview image of the book in image view
    private void setBookImage(ArrayList<BookModal> bookModalArrayList, int bookModalPosition) throws JSONException {


        // The row's image field is itself a JSON string. All four named image keys must exist, or
        // get throws JSONException; their values, in that order, become the preview dialog's list.
        String Json = bookModalArrayList.get(bookModalPosition).getImageUrl();
        JSONObject jsonObject = new JSONObject(Json);
        ArrayList<String> arrayList = new ArrayList<>();
        String[] images = {"cover_page_image", "second_front_page_image_path", "back_page_image_path", "copyright_image_path"};
        for (int i = 0; i < images.length; i++) {
            String get_image_url = jsonObject.get(images[i]).toString();
            arrayList.add(get_image_url);
        }

        // An empty minified path skips the thumbnail and leaves book_image_view as it was, but the
        // preview dialog is still rebuilt. A non-empty path is prefixed with the fixed image host
        // and passed with book_image_view to the oj.r chain.
        String imageThumbnail = jsonObject.get("cover_page_minified_image_path").toString();
        if (!imageThumbnail.isEmpty()) {
            imageThumbnail = "https://books-images.example/".concat(imageThumbnail);
            oj.r.f(getContext()).d(imageThumbnail).b(book_image_view, null);
        }
        /// book preview dialog
        book_preview_dialog_box = new BookPreviewDialog(arrayList, getContext());
        book_preview_dialog_box.setDialog();
        /// end book preview dialog

    }


    /**
     * Joins CommonMethods.getBaseUrl() with the selected course's image path and passes the
     * result, with ebook_iv as the last argument, through the com.bumptech.glide chain started
     * with this fragment.
     */
    final void setEbookImage(ArrayList<EbookCourseModal> ebookCourseModals, int ebookPosition) {
        String get_image_url = ebookCourseModals.get(ebookPosition).getEbookCourseImageUrl();
        com.bumptech.glide.c_2.c(getContext()).g(this).f(CommonMethods.getBaseUrl() + get_image_url).J(ebook_iv);
    }

    /**
     * Same as setEbookImage, using the selected video course's image path and video_iv.
     */
    final void setVideoImage(ArrayList<VideoMultipleBundleModal> videoMultipleBundleModals, int videoPosition) {
        String get_image_url = videoMultipleBundleModals.get(videoPosition).getVideoImageUrl();
        com.bumptech.glide.c_2.c(getContext()).g(this).f(CommonMethods.getBaseUrl() + get_image_url).J(video_iv);
    }

    /**
     * Adds the video spinner's current height to its dropdown offset. Each call adds the height
     * again, so repeated calls keep moving the dropdown down.
     */
    public static void adjustVideoSpinnerOffset(MultipleBundles fragment) {

        int dropDownOffset = fragment.spinner_video.getDropDownVerticalOffset();
        fragment.spinner_video.setDropDownVerticalOffset(dropDownOffset + fragment.spinner_video.getHeight());
    }


    /**
     * Same adjustment as adjustVideoSpinnerOffset, applied to the test series spinner.
     */
    public static void adjustTestSeriesSpinnerOffset(MultipleBundles fragment) {

        int dropDownOffset = fragment.spinner_test_series.getDropDownVerticalOffset();
        fragment.spinner_test_series.setDropDownVerticalOffset(dropDownOffset + fragment.spinner_test_series.getHeight());
    }

    /// send Ids
    private void sendIds() throws JSONException {
        // For each checked section with data, writes the chosen id into the user's cart row and
        // adds it to the CartActivity intent. If any section already held a different non-null id,
        // change_cart shows a confirmation dialog first; otherwise the activity starts directly.
        Boolean change_cart = false;
        Intent intent = new Intent(getContext(), CartActivity.class);

        //// Add to room db

        if ((bundle_items_data.get("ts_packs_data") != null)) {
            if (test_is_checked) {
                // The test series id is recomputed from the selected row's column 3, index 3
                // segment, the same way the map keys were built.
                String test_id = String.valueOf(bundle_items_data.get("ts_packs_data").get(bundle_selected_items.get("ts_pack_id")).getString(3).split("/")[3]);
                Integer ts_test_id = Integer.valueOf(test_id);


                /// check if exist in room db

                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(getContext());
                // checkRecordExist decides between updating the user's existing row and inserting
                // a new one through CommonMethods.addCartTableRoomDb. user_id defaults to 0 when
                // the preference is absent.
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer test_series_id_exist = db.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0));
                    // A changed cart needs both a stored id and a different one; a null stored id,
                    // or the same id, leaves change_cart as it was.
                    if (!Objects.equals(test_series_id_exist, ts_test_id) && db.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)) != null) {
                        change_cart = true;

                    }
                    // The update and the insert both store the id parsed from test_id, the same
                    // value as ts_test_id.
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "test_series", Integer.parseInt(test_id));
                } else {
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), Integer.parseInt(test_id), "ts_pack", db);
                }

                // Extras are put as strings even though the ids are integers.
                intent.putExtra("ts_pack_id", test_id);
            }
        }


        if ((bundle_items_data.get("books_data") != null)) {
            if (book_is_checked) {
                // Unlike test series, the remaining sections use the id from bundle_selected_items
                // directly, which is the map key of the selected row.
                String book_id = String.valueOf(bundle_selected_items.get("book_id"));

                /// check if exist in room db
                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(getContext());
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer book_id_exist = db.dao().getCartItemById("book", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(book_id_exist, bundle_selected_items.get("book_id")) && db.dao().getCartItemById("book", Prefs.getInt("user_id", 0)) != null) {
                        change_cart = true;
                    }
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "book", bundle_selected_items.get("book_id"));
                } else {
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), bundle_selected_items.get("book_id"), "book", db);
                }
                intent.putExtra("book_id", book_id);
            }
        }

        if ((bundle_items_data.get("pis_data") != null)) {
            if (pi_is_checked) {
                String pi_id = String.valueOf(bundle_selected_items.get("pi_pack_id"));
                /// check if exist in room db
                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(getContext());
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer pi_id_exist = db.dao().getCartItemById("pi", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(pi_id_exist, bundle_selected_items.get("pi_pack_id")) && db.dao().getCartItemById("pi", Prefs.getInt("user_id", 0)) != null) {
                        change_cart = true;

                    }
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "mock_pi", bundle_selected_items.get("pi_pack_id"));
                } else {
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), bundle_selected_items.get("pi_pack_id"), "mock_pi", db);
                }
                intent.putExtra("pi_pack_id", pi_id);
            }
        }

        if ((bundle_items_data.get("videos_data") != null)) {
            if (video_is_checked) {
                String v_course_id = String.valueOf(bundle_selected_items.get("video_course_id"));

                /// check if exist in room db
                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(getContext());
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer video_id_exist = db.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(video_id_exist, bundle_selected_items.get("video_course_id")) && db.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0)) != null) {
                        change_cart = true;

                    }
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "video", bundle_selected_items.get("video_course_id"));
                } else {
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), bundle_selected_items.get("video_course_id"), "video_course", db);
                }

                intent.putExtra("video_course_id", v_course_id);
            }
        }

        if ((bundle_items_data.get("ebooks_data") != null)) {
            if (ebook_is_checked) {
                String e_course_id = String.valueOf(bundle_selected_items.get("ebook_course_id"));
                /// check if exist in room db
                EduGorillaDatabase db = EduGorillaDatabase.getDBInstance(getContext());
                if (db.dao().checkRecordExist(Prefs.getInt("user_id", 0))) {
                    Integer ebook_id_exist = db.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0));
                    if (!Objects.equals(ebook_id_exist, bundle_selected_items.get("ebook_course_id")) && db.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0)) != null) {
                        change_cart = true;
                    }
                    db.dao().updateCartItemField(Prefs.getInt("user_id", 0), "ebook", bundle_selected_items.get("ebook_course_id"));
                } else {
                    CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), bundle_selected_items.get("ebook_course_id"), "ebook", db);
                }
                intent.putExtra("ebook_course_id", e_course_id);
            }
        }
        // One section with a different stored id is enough to show the dialog. The cart rows have
        // already been written by this point, so the dialog only delays starting CartActivity, and
        // its single button both starts it and dismisses the dialog.
        if (change_cart) {
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(getContext());
            customAlertDialog.setCancelableTouchOutside(false);
            customAlertDialog.setCancelable(false);
            customAlertDialog.setBody(getString(R.string.multiple_bundle_cart));
            customAlertDialog.setButton3(getContext().getString(R.string.continue_to_app), view -> {
                getContext().startActivity(intent);
                customAlertDialog.dismiss();
            });
            customAlertDialog.show();
        } else {
            getContext().startActivity(intent);
        }
    }
}
