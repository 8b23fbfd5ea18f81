/*
 * Binds 70 views of CartActivity's layout into its fields and clears them all on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set first; the two-argument form takes any root view. Both methods list the fields in the
 * same ASCII name order. Each field set in the constructor has a matching null in unbind, which
 * may run only once.
 */
package com.app.EdugorillaTest1.Views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;
import com.tuyenmonkey.mkloader.MKLoader;

/**
 * Copies the 70 required views of the activity layout into its public fields; a missing id or
 * wrong view type throws at bind time.
 */
public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity. It is set to null there, which is also how a repeated
   * unbind is detected.
   */
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    // Searching from the decor view reaches every view in the window, wherever the id sits.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    // target is stored before any lookup, but a throw below escapes the constructor. No binding
    // object is then returned, and nothing can later unbind the fields already set.
    this.target = target;

    // Each line finds the id under source, then checks the view's class; the quoted text only
    // names the field in the error. If an id occurs twice, the first match in the depth-first
    // search wins. Because every lookup is required, each layout variant this activity may inflate
    // needs all 70 ids.
    target.book_layout_view = Utils.castView(Utils.findRequiredView(source, R.id.book_layout_view, "field 'book_layout_view'"), R.id.book_layout_view, "field 'book_layout_view'", LinearLayout.class);
    // Any TextView subclass, such as AppCompatTextView, passes the TextView cast.
    target.book_price_final = Utils.castView(Utils.findRequiredView(source, R.id.book_price_final, "field 'book_price_final'"), R.id.book_price_final, "field 'book_price_final'", TextView.class);
    target.book_price_strike = Utils.castView(Utils.findRequiredView(source, R.id.book_price_strike, "field 'book_price_strike'"), R.id.book_price_strike, "field 'book_price_strike'", TextView.class);
    target.book_title = Utils.castView(Utils.findRequiredView(source, R.id.book_title, "field 'book_title'"), R.id.book_title, "field 'book_title'", TextView.class);
    // The seven Button fields accept a Button or a subclass; a different widget under one of these
    // ids throws.
    target.btn_apply = Utils.castView(Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'"), R.id.btn_apply, "field 'btn_apply'", Button.class);
    target.btn_cod = Utils.castView(Utils.findRequiredView(source, R.id.btn_cod, "field 'btn_cod'"), R.id.btn_cod, "field 'btn_cod'", Button.class);
    target.btn_payTm = Utils.castView(Utils.findRequiredView(source, R.id.btn_payTm, "field 'btn_payTm'"), R.id.btn_payTm, "field 'btn_payTm'", Button.class);
    target.btn_payU = Utils.castView(Utils.findRequiredView(source, R.id.btn_payU, "field 'btn_payU'"), R.id.btn_payU, "field 'btn_payU'", Button.class);
    target.btn_paypal = Utils.castView(Utils.findRequiredView(source, R.id.btn_paypal, "field 'btn_paypal'"), R.id.btn_paypal, "field 'btn_paypal'", Button.class);
    target.btn_razorPay = Utils.castView(Utils.findRequiredView(source, R.id.btn_razorPay, "field 'btn_razorPay'"), R.id.btn_razorPay, "field 'btn_razorPay'", Button.class);
    target.btn_stripe = Utils.castView(Utils.findRequiredView(source, R.id.btn_stripe, "field 'btn_stripe'"), R.id.btn_stripe, "field 'btn_stripe'", Button.class);
    // ImageView fields likewise accept subclasses such as ImageButton.
    target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
    target.coupon_status = Utils.castView(Utils.findRequiredView(source, R.id.coupon_status, "field 'coupon_status'"), R.id.coupon_status, "field 'coupon_status'", TextView.class);
    target.ebook_course_final_price = Utils.castView(Utils.findRequiredView(source, R.id.ebook_course_final_price, "field 'ebook_course_final_price'"), R.id.ebook_course_final_price, "field 'ebook_course_final_price'", TextView.class);
    target.ebook_course_original_price = Utils.castView(Utils.findRequiredView(source, R.id.ebook_course_original_price, "field 'ebook_course_original_price'"), R.id.ebook_course_original_price, "field 'ebook_course_original_price'", TextView.class);
    target.ebook_course_preview = Utils.castView(Utils.findRequiredView(source, R.id.ebook_course_preview, "field 'ebook_course_preview'"), R.id.ebook_course_preview, "field 'ebook_course_preview'", ImageView.class);
    target.ebooks_course_title = Utils.castView(Utils.findRequiredView(source, R.id.ebooks_course_title, "field 'ebooks_course_title'"), R.id.ebooks_course_title, "field 'ebooks_course_title'", TextView.class);
    target.ebooks_layout_view = Utils.castView(Utils.findRequiredView(source, R.id.ebooks_layout_view, "field 'ebooks_layout_view'"), R.id.ebooks_layout_view, "field 'ebooks_layout_view'", LinearLayout.class);
    // The only EditText; AppCompatEditText, a subclass, passes the cast too.
    target.et_promocode = Utils.castView(Utils.findRequiredView(source, R.id.et_promocode, "field 'et_promocode'"), R.id.et_promocode, "field 'et_promocode'", EditText.class);
    target.iv_coupan_code = Utils.castView(Utils.findRequiredView(source, R.id.iv_coupan_code, "field 'iv_coupan_code'"), R.id.iv_coupan_code, "field 'iv_coupan_code'", ImageView.class);
    // The five iv_delete_ lookups are independent: a layout missing any one of them fails the
    // whole bind, not just that field.
    target.iv_delete_book_item = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_book_item, "field 'iv_delete_book_item'"), R.id.iv_delete_book_item, "field 'iv_delete_book_item'", ImageView.class);
    target.iv_delete_ebook_item = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_ebook_item, "field 'iv_delete_ebook_item'"), R.id.iv_delete_ebook_item, "field 'iv_delete_ebook_item'", ImageView.class);
    target.iv_delete_mock_interview_item = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_mock_interview_item, "field 'iv_delete_mock_interview_item'"), R.id.iv_delete_mock_interview_item, "field 'iv_delete_mock_interview_item'", ImageView.class);
    target.iv_delete_test_item = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_test_item, "field 'iv_delete_test_item'"), R.id.iv_delete_test_item, "field 'iv_delete_test_item'", ImageView.class);
    target.iv_delete_video_item = Utils.castView(Utils.findRequiredView(source, R.id.iv_delete_video_item, "field 'iv_delete_video_item'"), R.id.iv_delete_video_item, "field 'iv_delete_video_item'", ImageView.class);
    // The ll_ fields are all bound as LinearLayout. Changing one of them to another layout type in
    // XML means changing the class here and the field type together.
    target.ll_cod = Utils.castView(Utils.findRequiredView(source, R.id.ll_cod, "field 'll_cod'"), R.id.ll_cod, "field 'll_cod'", LinearLayout.class);
    target.ll_coupon_code = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon_code, "field 'll_coupon_code'"), R.id.ll_coupon_code, "field 'll_coupon_code'", LinearLayout.class);
    target.ll_coupon_discount = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon_discount, "field 'll_coupon_discount'"), R.id.ll_coupon_discount, "field 'll_coupon_discount'", LinearLayout.class);
    target.ll_for_promo_visibility = Utils.castView(Utils.findRequiredView(source, R.id.ll_for_promo_visibility, "field 'll_for_promo_visibility'"), R.id.ll_for_promo_visibility, "field 'll_for_promo_visibility'", LinearLayout.class);
    target.ll_for_shipping_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_for_shipping_details, "field 'll_for_shipping_details'"), R.id.ll_for_shipping_details, "field 'll_for_shipping_details'", LinearLayout.class);
    target.ll_google_in_app = Utils.castView(Utils.findRequiredView(source, R.id.ll_google_in_app, "field 'll_google_in_app'"), R.id.ll_google_in_app, "field 'll_google_in_app'", LinearLayout.class);
    target.ll_offer_discount = Utils.castView(Utils.findRequiredView(source, R.id.ll_offer_discount, "field 'll_offer_discount'"), R.id.ll_offer_discount, "field 'll_offer_discount'", LinearLayout.class);
    target.ll_other_payment_visibility = Utils.castView(Utils.findRequiredView(source, R.id.ll_other_payment_visibility, "field 'll_other_payment_visibility'"), R.id.ll_other_payment_visibility, "field 'll_other_payment_visibility'", LinearLayout.class);
    target.ll_payU = Utils.castView(Utils.findRequiredView(source, R.id.ll_payU, "field 'll_payU'"), R.id.ll_payU, "field 'll_payU'", LinearLayout.class);
    target.ll_paypal = Utils.castView(Utils.findRequiredView(source, R.id.ll_paypal, "field 'll_paypal'"), R.id.ll_paypal, "field 'll_paypal'", LinearLayout.class);
    target.ll_paytm = Utils.castView(Utils.findRequiredView(source, R.id.ll_paytm, "field 'll_paytm'"), R.id.ll_paytm, "field 'll_paytm'", LinearLayout.class);
    target.ll_promo_code = Utils.castView(Utils.findRequiredView(source, R.id.ll_promo_code, "field 'll_promo_code'"), R.id.ll_promo_code, "field 'll_promo_code'", LinearLayout.class);
    target.ll_razor_pay = Utils.castView(Utils.findRequiredView(source, R.id.ll_razor_pay, "field 'll_razor_pay'"), R.id.ll_razor_pay, "field 'll_razor_pay'", LinearLayout.class);
    target.ll_stripe = Utils.castView(Utils.findRequiredView(source, R.id.ll_stripe, "field 'll_stripe'"), R.id.ll_stripe, "field 'll_stripe'", LinearLayout.class);
    target.ll_unlock_package = Utils.castView(Utils.findRequiredView(source, R.id.ll_unlock_package, "field 'll_unlock_package'"), R.id.ll_unlock_package, "field 'll_unlock_package'", LinearLayout.class);
    target.main_container = Utils.castView(Utils.findRequiredView(source, R.id.main_container, "field 'main_container'"), R.id.main_container, "field 'main_container'", LinearLayout.class);
    // MKLoader comes from a library outside the platform, so that library must be on the build
    // path for this line and the field to compile.
    target.mkLoader_apply = Utils.castView(Utils.findRequiredView(source, R.id.mkLoader_apply, "field 'mkLoader_apply'"), R.id.mkLoader_apply, "field 'mkLoader_apply'", MKLoader.class);
    // NestedScrollView is the androidx class, and the platform ScrollView does not extend it, so a
    // ScrollView under this id fails the cast.
    target.nested_scroll_view = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'nested_scroll_view'"), R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    target.page_title = Utils.castView(Utils.findRequiredView(source, R.id.page_title, "field 'page_title'"), R.id.page_title, "field 'page_title'", TextView.class);
    target.pi_layout_View = Utils.castView(Utils.findRequiredView(source, R.id.pi_layout_View, "field 'pi_layout_View'"), R.id.pi_layout_View, "field 'pi_layout_View'", LinearLayout.class);
    target.pi_price_final = Utils.castView(Utils.findRequiredView(source, R.id.pi_price_final, "field 'pi_price_final'"), R.id.pi_price_final, "field 'pi_price_final'", TextView.class);
    target.pi_price_strike = Utils.castView(Utils.findRequiredView(source, R.id.pi_price_strike, "field 'pi_price_strike'"), R.id.pi_price_strike, "field 'pi_price_strike'", TextView.class);
    target.price_final = Utils.castView(Utils.findRequiredView(source, R.id.price_final, "field 'price_final'"), R.id.price_final, "field 'price_final'", TextView.class);
    target.price_strike = Utils.castView(Utils.findRequiredView(source, R.id.price_strike, "field 'price_strike'"), R.id.price_strike, "field 'price_strike'", TextView.class);
    // progressBar is bound as a LinearLayout, not a ProgressBar. The cast follows the class named
    // here, so the layout must declare a LinearLayout under this id.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.thumbnail_book = Utils.castView(Utils.findRequiredView(source, R.id.thumbnail_book, "field 'thumbnail_book'"), R.id.thumbnail_book, "field 'thumbnail_book'", ImageView.class);
    target.thumbnail_test_series = Utils.castView(Utils.findRequiredView(source, R.id.thumbnail_test_series, "field 'thumbnail_test_series'"), R.id.thumbnail_test_series, "field 'thumbnail_test_series'", ImageView.class);
    target.total_ebooks = Utils.castView(Utils.findRequiredView(source, R.id.total_ebooks, "field 'total_ebooks'"), R.id.total_ebooks, "field 'total_ebooks'", TextView.class);
    target.total_lectures = Utils.castView(Utils.findRequiredView(source, R.id.total_lectures, "field 'total_lectures'"), R.id.total_lectures, "field 'total_lectures'", TextView.class);
    target.ts_layout_view = Utils.castView(Utils.findRequiredView(source, R.id.ts_layout_view, "field 'ts_layout_view'"), R.id.ts_layout_view, "field 'ts_layout_view'", LinearLayout.class);
    target.tv_actual_price = Utils.castView(Utils.findRequiredView(source, R.id.tv_actual_price, "field 'tv_actual_price'"), R.id.tv_actual_price, "field 'tv_actual_price'", TextView.class);
    target.tv_actual_price_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_actual_price_title, "field 'tv_actual_price_title'"), R.id.tv_actual_price_title, "field 'tv_actual_price_title'", TextView.class);
    target.tv_coupon_discount = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_discount, "field 'tv_coupon_discount'"), R.id.tv_coupon_discount, "field 'tv_coupon_discount'", TextView.class);
    target.tv_have_coupon_code = Utils.castView(Utils.findRequiredView(source, R.id.tv_have_coupon_code, "field 'tv_have_coupon_code'"), R.id.tv_have_coupon_code, "field 'tv_have_coupon_code'", TextView.class);
    target.tv_offer_discount = Utils.castView(Utils.findRequiredView(source, R.id.tv_offer_discount, "field 'tv_offer_discount'"), R.id.tv_offer_discount, "field 'tv_offer_discount'", TextView.class);
    target.tv_saving_msg = Utils.castView(Utils.findRequiredView(source, R.id.tv_saving_msg, "field 'tv_saving_msg'"), R.id.tv_saving_msg, "field 'tv_saving_msg'", TextView.class);
    target.tv_session = Utils.castView(Utils.findRequiredView(source, R.id.tv_session, "field 'tv_session'"), R.id.tv_session, "field 'tv_session'", TextView.class);
    target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_total_amount_payable = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount_payable, "field 'tv_total_amount_payable'"), R.id.tv_total_amount_payable, "field 'tv_total_amount_payable'", TextView.class);
    target.tv_validity_day = Utils.castView(Utils.findRequiredView(source, R.id.tv_validity_day, "field 'tv_validity_day'"), R.id.tv_validity_day, "field 'tv_validity_day'", TextView.class);
    target.video_lecture_final_price = Utils.castView(Utils.findRequiredView(source, R.id.video_lecture_final_price, "field 'video_lecture_final_price'"), R.id.video_lecture_final_price, "field 'video_lecture_final_price'", TextView.class);
    target.video_lecture_original_price = Utils.castView(Utils.findRequiredView(source, R.id.video_lecture_original_price, "field 'video_lecture_original_price'"), R.id.video_lecture_original_price, "field 'video_lecture_original_price'", TextView.class);
    target.video_lecture_title = Utils.castView(Utils.findRequiredView(source, R.id.video_lecture_title, "field 'video_lecture_title'"), R.id.video_lecture_title, "field 'video_lecture_title'", TextView.class);
    target.video_lectures_preview = Utils.castView(Utils.findRequiredView(source, R.id.video_lectures_preview, "field 'video_lectures_preview'"), R.id.video_lectures_preview, "field 'video_lectures_preview'", ImageView.class);
    // Last binding. A view added to CartActivity needs a line here in the same name order and a
    // null in unbind.
    target.videos_layout_view = Utils.castView(Utils.findRequiredView(source, R.id.videos_layout_view, "field 'videos_layout_view'"), R.id.videos_layout_view, "field 'videos_layout_view'", LinearLayout.class);
  }

  /**
   * Clears the binding through a local copy of target, so the field can be dropped first and the
   * views still nulled one by one.
   */
  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields read null, so code in CartActivity that may run after
    // unbind must not touch them.
    target.book_layout_view = null;
    target.book_price_final = null;
    target.book_price_strike = null;
    target.book_title = null;
    target.btn_apply = null;
    target.btn_cod = null;
    target.btn_payTm = null;
    target.btn_payU = null;
    target.btn_paypal = null;
    target.btn_razorPay = null;
    target.btn_stripe = null;
    target.close = null;
    target.coupon_status = null;
    target.ebook_course_final_price = null;
    target.ebook_course_original_price = null;
    target.ebook_course_preview = null;
    target.ebooks_course_title = null;
    target.ebooks_layout_view = null;
    target.et_promocode = null;
    target.iv_coupan_code = null;
    target.iv_delete_book_item = null;
    target.iv_delete_ebook_item = null;
    target.iv_delete_mock_interview_item = null;
    target.iv_delete_test_item = null;
    target.iv_delete_video_item = null;
    target.ll_cod = null;
    target.ll_coupon_code = null;
    target.ll_coupon_discount = null;
    target.ll_for_promo_visibility = null;
    target.ll_for_shipping_details = null;
    target.ll_google_in_app = null;
    target.ll_offer_discount = null;
    target.ll_other_payment_visibility = null;
    target.ll_payU = null;
    target.ll_paypal = null;
    target.ll_paytm = null;
    target.ll_promo_code = null;
    target.ll_razor_pay = null;
    target.ll_stripe = null;
    target.ll_unlock_package = null;
    target.main_container = null;
    target.mkLoader_apply = null;
    target.nested_scroll_view = null;
    target.page_title = null;
    target.pi_layout_View = null;
    target.pi_price_final = null;
    target.pi_price_strike = null;
    target.price_final = null;
    target.price_strike = null;
    target.progressBar = null;
    target.thumbnail_book = null;
    target.thumbnail_test_series = null;
    target.total_ebooks = null;
    target.total_lectures = null;
    target.ts_layout_view = null;
    target.tv_actual_price = null;
    target.tv_actual_price_title = null;
    target.tv_coupon_discount = null;
    target.tv_have_coupon_code = null;
    target.tv_offer_discount = null;
    target.tv_saving_msg = null;
    target.tv_session = null;
    target.tv_title = null;
    target.tv_total_amount_payable = null;
    target.tv_validity_day = null;
    target.video_lecture_final_price = null;
    target.video_lecture_original_price = null;
    target.video_lecture_title = null;
    target.video_lectures_preview = null;
    // Last of the 70 nulls. Matching the constructor's list one for one is what leaves no bound
    // view held after unbind.
    target.videos_layout_view = null;
  }
}
