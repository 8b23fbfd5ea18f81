/*
 * Binds the widgets of a MultipleBundles layout to that object's fields and later releases them.
 * The constructor takes the target and a root view, looks up each required id under that root,
 * checks the widget class, and stores the widget in the matching field on the target. unbind
 * clears each of those fields and drops the held target. The two methods share only the target
 * field, and the call order is fixed: construct once with a view that contains all the ids, then
 * call unbind at most once, because a second call throws.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;
import butterknife.internal.Utils;

/**
 * Implements the library's Unbinder contract, so the owner can keep this object and call unbind
 * when its views are torn down; each instance serves exactly one target.
 */
public class MultipleBundles_ViewBinding implements Unbinder {
  /**
   * Holds the target from construction until unbind and is null afterwards; that null is how
   * unbind detects a repeated call.
   */
  private MultipleBundles target;

  /**
   * The source view must contain every id listed below, because each lookup uses the required-view
   * helper. A missing id or a widget of another class stops the constructor with an exception
   * naming the field, and fields assigned before that point stay set on the target.
   */
  public MultipleBundles_ViewBinding(MultipleBundles target, View source) {
    // Stored before any lookup, so this binding still refers to the target even if a later lookup
    // fails.
    this.target = target;

    // Each line has the same shape: find the view by id under source, cast it to the declared
    // widget class, and assign it to the named field. The quoted text is used only in the error
    // message. The five strike_text views cover test, books, pi, video and ebook, in that order.
    target.test_price_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.test_price_strike_text, "field 'test_price_strike_text'"), R.id.test_price_strike_text, "field 'test_price_strike_text'", TextView.class);
    target.books_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.books_strike_text, "field 'books_strike_text'"), R.id.books_strike_text, "field 'books_strike_text'", TextView.class);
    target.pi_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.pi_strike_text, "field 'pi_strike_text'"), R.id.pi_strike_text, "field 'pi_strike_text'", TextView.class);
    // Field and id names do not always match: video_strike_text is bound from the
    // videos_strike_text id, so renaming either side means editing this line, not only the field.
    target.video_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.videos_strike_text, "field 'video_strike_text'"), R.id.videos_strike_text, "field 'video_strike_text'", TextView.class);
    target.ebook_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.ebook_strike_text, "field 'ebook_strike_text'"), R.id.ebook_strike_text, "field 'ebook_strike_text'", TextView.class);
    // One discount-percent view per category; ebooks_discount_percent keeps its plural spelling in
    // both the field and the id.
    target.pi_discount_percent = Utils.castView(Utils.findRequiredView(source, R.id.pi_discount_percent, "field 'pi_discount_percent'"), R.id.pi_discount_percent, "field 'pi_discount_percent'", TextView.class);
    target.books_discount_percent = Utils.castView(Utils.findRequiredView(source, R.id.books_discount_percent, "field 'books_discount_percent'"), R.id.books_discount_percent, "field 'books_discount_percent'", TextView.class);
    target.test_discount_percent = Utils.castView(Utils.findRequiredView(source, R.id.test_discount_percent, "field 'test_discount_percent'"), R.id.test_discount_percent, "field 'test_discount_percent'", TextView.class);
    target.video_discount_percent = Utils.castView(Utils.findRequiredView(source, R.id.videos_discount_percent, "field 'video_discount_percent'"), R.id.videos_discount_percent, "field 'video_discount_percent'", TextView.class);
    target.ebooks_discount_percent = Utils.castView(Utils.findRequiredView(source, R.id.ebooks_discount_percent, "field 'ebooks_discount_percent'"), R.id.ebooks_discount_percent, "field 'ebooks_discount_percent'", TextView.class);
    // Three of the cost ids contain monthly while their fields drop that word: test_monthly_cost
    // lands in test_cost_text_view, videos_monthly_cost in video_cost and ebook_monthly_cost in
    // ebook_cost.
    target.pi_cost = Utils.castView(Utils.findRequiredView(source, R.id.pi_cost, "field 'pi_cost'"), R.id.pi_cost, "field 'pi_cost'", TextView.class);
    target.books_cost = Utils.castView(Utils.findRequiredView(source, R.id.books_cost, "field 'books_cost'"), R.id.books_cost, "field 'books_cost'", TextView.class);
    target.test_cost_text_view = Utils.castView(Utils.findRequiredView(source, R.id.test_monthly_cost, "field 'test_cost_text_view'"), R.id.test_monthly_cost, "field 'test_cost_text_view'", TextView.class);
    target.video_cost = Utils.castView(Utils.findRequiredView(source, R.id.videos_monthly_cost, "field 'video_cost'"), R.id.videos_monthly_cost, "field 'video_cost'", TextView.class);
    target.ebook_cost = Utils.castView(Utils.findRequiredView(source, R.id.ebook_monthly_cost, "field 'ebook_cost'"), R.id.ebook_monthly_cost, "field 'ebook_cost'", TextView.class);
    // Only three name views are bound in this group: books_series_name, ebook_course_name and
    // videos_course_name. The test one is bound separately as test_series_name_tv a few lines
    // down.
    target.books_series_name = Utils.castView(Utils.findRequiredView(source, R.id.books_series_name, "field 'books_series_name'"), R.id.books_series_name, "field 'books_series_name'", TextView.class);
    target.ebook_course_name = Utils.castView(Utils.findRequiredView(source, R.id.ebook_course_name, "field 'ebook_course_name'"), R.id.ebook_course_name, "field 'ebook_course_name'", TextView.class);
    target.videos_course_name = Utils.castView(Utils.findRequiredView(source, R.id.videos_course_name, "field 'videos_course_name'"), R.id.videos_course_name, "field 'videos_course_name'", TextView.class);
    // A single total_cost view, not one per category.
    target.total_cost = Utils.castView(Utils.findRequiredView(source, R.id.total_cost, "field 'total_cost'"), R.id.total_cost, "field 'total_cost'", TextView.class);
    // The id uses camel case (bookImageView) while the field uses underscores, so a search by one
    // spelling will not find the other.
    target.book_image_view = Utils.castView(Utils.findRequiredView(source, R.id.bookImageView, "field 'book_image_view'"), R.id.bookImageView, "field 'book_image_view'", ImageView.class);
    target.test_series_name_tv = Utils.castView(Utils.findRequiredView(source, R.id.test_series_name, "field 'test_series_name_tv'"), R.id.test_series_name, "field 'test_series_name_tv'", TextView.class);
    // The card containers are cast to the androidx CardView, so the layout must use that class for
    // these ids or the cast fails.
    target.pi_card_view = Utils.castView(Utils.findRequiredView(source, R.id.pi_card_view, "field 'pi_card_view'"), R.id.pi_card_view, "field 'pi_card_view'", CardView.class);
    target.books_card_view = Utils.castView(Utils.findRequiredView(source, R.id.books_card_view, "field 'books_card_view'"), R.id.books_card_view, "field 'books_card_view'", CardView.class);
    target.video_card_view = Utils.castView(Utils.findRequiredView(source, R.id.video_card_view, "field 'video_card_view'"), R.id.video_card_view, "field 'video_card_view'", CardView.class);
    target.tests_card_view = Utils.castView(Utils.findRequiredView(source, R.id.tests_card_view, "field 'tests_card_view'"), R.id.tests_card_view, "field 'tests_card_view'", CardView.class);
    target.ebook_card_view = Utils.castView(Utils.findRequiredView(source, R.id.ebook_card_view, "field 'ebook_card_view'"), R.id.ebook_card_view, "field 'ebook_card_view'", CardView.class);
    // In the spinner fields, spinner_books comes from spinner_book and spinner_pi comes from
    // spinner_mock, so pi fields in this class can map to mock ids in the layout.
    target.spinner_test_series = Utils.castView(Utils.findRequiredView(source, R.id.spinner_test_series, "field 'spinner_test_series'"), R.id.spinner_test_series, "field 'spinner_test_series'", Spinner.class);
    target.spinner_books = Utils.castView(Utils.findRequiredView(source, R.id.spinner_book, "field 'spinner_books'"), R.id.spinner_book, "field 'spinner_books'", Spinner.class);
    target.spinner_pi = Utils.castView(Utils.findRequiredView(source, R.id.spinner_mock, "field 'spinner_pi'"), R.id.spinner_mock, "field 'spinner_pi'", Spinner.class);
    target.spinner_video = Utils.castView(Utils.findRequiredView(source, R.id.spinner_videos, "field 'spinner_video'"), R.id.spinner_videos, "field 'spinner_video'", Spinner.class);
    target.spinner_ebook = Utils.castView(Utils.findRequiredView(source, R.id.spinner_ebook, "field 'spinner_ebook'"), R.id.spinner_ebook, "field 'spinner_ebook'", Spinner.class);
    // The holder layouts follow the same pi-to-mock mapping: pi_holder is bound from
    // mock_view_holder, and book_holder is bound from books_view_holder.
    target.book_holder = Utils.castView(Utils.findRequiredView(source, R.id.books_view_holder, "field 'book_holder'"), R.id.books_view_holder, "field 'book_holder'", LinearLayout.class);
    target.test_holder = Utils.castView(Utils.findRequiredView(source, R.id.test_view_holder, "field 'test_holder'"), R.id.test_view_holder, "field 'test_holder'", LinearLayout.class);
    target.pi_holder = Utils.castView(Utils.findRequiredView(source, R.id.mock_view_holder, "field 'pi_holder'"), R.id.mock_view_holder, "field 'pi_holder'", LinearLayout.class);
    target.video_view_holder = Utils.castView(Utils.findRequiredView(source, R.id.videos_view_holder, "field 'video_view_holder'"), R.id.videos_view_holder, "field 'video_view_holder'", LinearLayout.class);
    target.ebook_view_holder = Utils.castView(Utils.findRequiredView(source, R.id.ebook_view_holder, "field 'ebook_view_holder'"), R.id.ebook_view_holder, "field 'ebook_view_holder'", LinearLayout.class);
    // The per-category image holders are all LinearLayout, and the video one again reads a
    // videos-prefixed id.
    target.books_iv_holder_layout = Utils.castView(Utils.findRequiredView(source, R.id.books_iv_holder_layout, "field 'books_iv_holder_layout'"), R.id.books_iv_holder_layout, "field 'books_iv_holder_layout'", LinearLayout.class);
    target.test_iv_holder_layout = Utils.castView(Utils.findRequiredView(source, R.id.test_iv_holder_layout, "field 'test_iv_holder_layout'"), R.id.test_iv_holder_layout, "field 'test_iv_holder_layout'", LinearLayout.class);
    target.pi_iv_holder_layout = Utils.castView(Utils.findRequiredView(source, R.id.pi_iv_holder_layout, "field 'pi_iv_holder_layout'"), R.id.pi_iv_holder_layout, "field 'pi_iv_holder_layout'", LinearLayout.class);
    target.video_iv_holder_layout = Utils.castView(Utils.findRequiredView(source, R.id.videos_iv_holder_layout, "field 'video_iv_holder_layout'"), R.id.videos_iv_holder_layout, "field 'video_iv_holder_layout'", LinearLayout.class);
    target.ebook_iv_holder_layout = Utils.castView(Utils.findRequiredView(source, R.id.ebook_iv_holder_layout, "field 'ebook_iv_holder_layout'"), R.id.ebook_iv_holder_layout, "field 'ebook_iv_holder_layout'", LinearLayout.class);
    // This is the only RelativeLayout binding; changing the container type in the layout means
    // changing this class argument and the field type together.
    target.iv_image_relative_layout = Utils.castView(Utils.findRequiredView(source, R.id.iv_image_relative_layout, "field 'iv_image_relative_layout'"), R.id.iv_image_relative_layout, "field 'iv_image_relative_layout'", RelativeLayout.class);
    // The category selectors are cast to RadioButton, not plain Button, so the target's fields
    // must be RadioButton or a supertype of it.
    target.test_button = Utils.castView(Utils.findRequiredView(source, R.id.test_button, "field 'test_button'"), R.id.test_button, "field 'test_button'", RadioButton.class);
    target.pi_button = Utils.castView(Utils.findRequiredView(source, R.id.pi_button, "field 'pi_button'"), R.id.pi_button, "field 'pi_button'", RadioButton.class);
    target.books_button = Utils.castView(Utils.findRequiredView(source, R.id.books_button, "field 'books_button'"), R.id.books_button, "field 'books_button'", RadioButton.class);
    target.video_button = Utils.castView(Utils.findRequiredView(source, R.id.videos_button, "field 'video_button'"), R.id.videos_button, "field 'video_button'", RadioButton.class);
    target.ebook_button = Utils.castView(Utils.findRequiredView(source, R.id.ebook_button, "field 'ebook_button'"), R.id.ebook_button, "field 'ebook_button'", RadioButton.class);
    target.carousel_text = Utils.castView(Utils.findRequiredView(source, R.id.carousel_text, "field 'carousel_text'"), R.id.carousel_text, "field 'carousel_text'", TextView.class);
    // The payment button field is m_btn_proceed_payment, while its id is m_btn_proceed_to_payment.
    target.m_btn_proceed_payment = Utils.castView(Utils.findRequiredView(source, R.id.m_btn_proceed_to_payment, "field 'm_btn_proceed_payment'"), R.id.m_btn_proceed_to_payment, "field 'm_btn_proceed_payment'", Button.class);
    target.preview_info_imageView = Utils.castView(Utils.findRequiredView(source, R.id.preview_info_imageView, "field 'preview_info_imageView'"), R.id.preview_info_imageView, "field 'preview_info_imageView'", ImageView.class);
    target.video_iv = Utils.castView(Utils.findRequiredView(source, R.id.video_iv, "field 'video_iv'"), R.id.video_iv, "field 'video_iv'", ImageView.class);
    target.ebook_iv = Utils.castView(Utils.findRequiredView(source, R.id.ebook_iv, "field 'ebook_iv'"), R.id.ebook_iv, "field 'ebook_iv'", ImageView.class);
    // The currency-symbol views do not cover each category alike. Test series has a plain and a
    // strike view, books and pi have only a plain view, and video and ebook have a plain view and
    // a strike_text view.
    target.tv_test_series_currency_symbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_test_series_currency_symbol, "field 'tv_test_series_currency_symbol'"), R.id.tv_test_series_currency_symbol, "field 'tv_test_series_currency_symbol'", TextView.class);
    // Discount-detail containers are bound only for ebook, video course and books.
    target.ll_ebook_discount_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_ebook_discount_details, "field 'll_ebook_discount_details'"), R.id.ll_ebook_discount_details, "field 'll_ebook_discount_details'", LinearLayout.class);
    target.ll_video_course_discount_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_video_course_discount_details, "field 'll_video_course_discount_details'"), R.id.ll_video_course_discount_details, "field 'll_video_course_discount_details'", LinearLayout.class);
    target.ll_books_discount_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_books_discount_details, "field 'll_books_discount_details'"), R.id.ll_books_discount_details, "field 'll_books_discount_details'", LinearLayout.class);
    target.tv_test_series_currency_symbol_strike = Utils.castView(Utils.findRequiredView(source, R.id.tv_test_series_currency_symbol_strike, "field 'tv_test_series_currency_symbol_strike'"), R.id.tv_test_series_currency_symbol_strike, "field 'tv_test_series_currency_symbol_strike'", TextView.class);
    target.tv_book_currency_symbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_book_currency_symbol, "field 'tv_book_currency_symbol'"), R.id.tv_book_currency_symbol, "field 'tv_book_currency_symbol'", TextView.class);
    target.tv_pi_currency_symbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_pi_currency_symbol, "field 'tv_pi_currency_symbol'"), R.id.tv_pi_currency_symbol, "field 'tv_pi_currency_symbol'", TextView.class);
    target.tv_video_currency_symbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_currency_symbol, "field 'tv_video_currency_symbol'"), R.id.tv_video_currency_symbol, "field 'tv_video_currency_symbol'", TextView.class);
    target.tv_video_currency_symbol_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_video_currency_symbol_strike_text, "field 'tv_video_currency_symbol_strike_text'"), R.id.tv_video_currency_symbol_strike_text, "field 'tv_video_currency_symbol_strike_text'", TextView.class);
    target.tv_ebook_currency_symbol = Utils.castView(Utils.findRequiredView(source, R.id.tv_ebook_currency_symbol, "field 'tv_ebook_currency_symbol'"), R.id.tv_ebook_currency_symbol, "field 'tv_ebook_currency_symbol'", TextView.class);
    target.tv_ebook_currency_symbol_strike_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_ebook_currency_symbol_strike_text, "field 'tv_ebook_currency_symbol_strike_text'"), R.id.tv_ebook_currency_symbol_strike_text, "field 'tv_ebook_currency_symbol_strike_text'", TextView.class);
    // One wrapper layout per spinner; the wrapper for the pi spinner keeps the mock name in both
    // its field and its id.
    target.ll_spinner_test_series = Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_test_series, "field 'll_spinner_test_series'"), R.id.ll_spinner_test_series, "field 'll_spinner_test_series'", LinearLayout.class);
    target.ll_spinner_books = Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_books, "field 'll_spinner_books'"), R.id.ll_spinner_books, "field 'll_spinner_books'", LinearLayout.class);
    target.ll_spinner_ebook = Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_ebook, "field 'll_spinner_ebook'"), R.id.ll_spinner_ebook, "field 'll_spinner_ebook'", LinearLayout.class);
    target.ll_spinner_mock = Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_mock, "field 'll_spinner_mock'"), R.id.ll_spinner_mock, "field 'll_spinner_mock'", LinearLayout.class);
    // This is the last lookup; once it returns, every field assigned above is non-null on the
    // target.
    target.ll_spinner_videos = Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_videos, "field 'll_spinner_videos'"), R.id.ll_spinner_videos, "field 'll_spinner_videos'", LinearLayout.class);
  }

  /**
   * Drops the view references so the target no longer holds them after its view hierarchy is gone.
   */
  @Override
  public void unbind() {
    // Read into a local first, so the field can be cleared while the per-view fields are still
    // reset through the local.
    MultipleBundles target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so any later call hits the guard above.
    this.target = null;

    // Resets the fields in the same order the constructor assigned them. Code on the target that
    // touches any of these after unbind gets null.
    target.test_price_strike_text = null;
    target.books_strike_text = null;
    target.pi_strike_text = null;
    target.video_strike_text = null;
    target.ebook_strike_text = null;
    target.pi_discount_percent = null;
    target.books_discount_percent = null;
    target.test_discount_percent = null;
    target.video_discount_percent = null;
    target.ebooks_discount_percent = null;
    target.pi_cost = null;
    target.books_cost = null;
    target.test_cost_text_view = null;
    target.video_cost = null;
    target.ebook_cost = null;
    target.books_series_name = null;
    target.ebook_course_name = null;
    target.videos_course_name = null;
    target.total_cost = null;
    target.book_image_view = null;
    target.test_series_name_tv = null;
    target.pi_card_view = null;
    target.books_card_view = null;
    target.video_card_view = null;
    target.tests_card_view = null;
    target.ebook_card_view = null;
    target.spinner_test_series = null;
    target.spinner_books = null;
    target.spinner_pi = null;
    target.spinner_video = null;
    target.spinner_ebook = null;
    target.book_holder = null;
    target.test_holder = null;
    target.pi_holder = null;
    target.video_view_holder = null;
    target.ebook_view_holder = null;
    target.books_iv_holder_layout = null;
    target.test_iv_holder_layout = null;
    target.pi_iv_holder_layout = null;
    target.video_iv_holder_layout = null;
    target.ebook_iv_holder_layout = null;
    target.iv_image_relative_layout = null;
    target.test_button = null;
    target.pi_button = null;
    target.books_button = null;
    target.video_button = null;
    target.ebook_button = null;
    target.carousel_text = null;
    target.m_btn_proceed_payment = null;
    target.preview_info_imageView = null;
    target.video_iv = null;
    target.ebook_iv = null;
    // The currency-symbol and discount-detail fields are cleared too. Each field set in the
    // constructor has a matching null in this method, so adding a binding means adding a line in
    // both places.
    target.tv_test_series_currency_symbol = null;
    target.ll_ebook_discount_details = null;
    target.ll_video_course_discount_details = null;
    target.ll_books_discount_details = null;
    target.tv_test_series_currency_symbol_strike = null;
    target.tv_book_currency_symbol = null;
    target.tv_pi_currency_symbol = null;
    target.tv_video_currency_symbol = null;
    target.tv_video_currency_symbol_strike_text = null;
    target.tv_ebook_currency_symbol = null;
    target.tv_ebook_currency_symbol_strike_text = null;
    target.ll_spinner_test_series = null;
    target.ll_spinner_books = null;
    target.ll_spinner_ebook = null;
    target.ll_spinner_mock = null;
    // After this line the target holds no reference to any bound view, and this binding holds no
    // reference to the target.
    target.ll_spinner_videos = null;
  }
}
