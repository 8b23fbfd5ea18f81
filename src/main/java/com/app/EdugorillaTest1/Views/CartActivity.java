/*
 * Runs the checkout screen for a cart that can hold a test series, a book, an interview package, a
 * video course and an ebook course, and takes the user through one of several payment gateways.
 * onCreate reads the cart's item ids from the local database. getCardItem then fetches prices and
 * the enabled gateways, and populateView fills the summary, the totals and the coupon state. A
 * gateway button sets gateway_type and calls initiatePayment, which asks the server for an order
 * and hands the reply to the matching startPaymentBy method. Each gateway's success callback posts
 * its proof to a finalize endpoint, and the server's status picks the success or the failed
 * dialog. The item ids, totals, coupon, billing and shipping details and the persist fields used
 * by analytics are instance state that these steps write and read in that order.
 */
package com.app.EdugorillaTest1.Views;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.app.EdugorillaTest1.Adapter.AdapterUtils;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.BookPreviewDialog;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.CustomDialogs.MiscHelpers;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.CartItemModal;
import com.app.EdugorillaTest1.PurchaseData;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.SharedPreferences;
import com.app.EdugorillaTest1.TestseriesDescriptionDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.gtm.zzfa;
import com.hbb20.CountryCodePicker;
import com.paytm.pgsdk.PaytmPGActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.tuyenmonkey.mkloader.MKLoader;

import d6.f_2;
import d6.m_2;
import d6.t_2;
import d6.y_2;
import d6.z_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import oj.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y7.a0_2;

import za.i_2;
import za.u_2;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.pixplicity.easyprefs.library.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/**
 * Besides the screen, this class receives Razorpay results through onPaymentSuccess and
 * onPaymentError, and purchase updates through onPurchasesUpdated. setupBillingClient passes this
 * activity to the billing client's constructor, which is how those updates reach it.
 */
public class CartActivity extends EduGorillaBaseAppCompatActivity implements PaymentResultWithDataListener, d6.h_2 {
    /**
     * Gateway codes. initiatePayment sends them to the server as gateway_type and compares the
     * chosen code against them when the order reply comes back. GATEWAY_COD is only stored in
     * gateway_type before the COD screen starts; no order is created with it here.
     */
    public static String GATEWAY_COD = "cod";
    public static String GATEWAY_GOOGLE_IN_APP = "googl";
    public static String GATEWAY_PAYPAL = "paypl";
    public static String GATEWAY_PAYTM = "paytm";
    public static String GATEWAY_PAYU = "payu";
    public static String GATEWAY_RAZORPAY = "razor";
    public static String GATEWAY_STRIPE = "stripe";
    private static final String TAG = "CartActivity";
    /**
     * Built in setupBillingClient during onCreate. handleInAppBillingPurchase, both
     * startPaymentByGoogleInApp steps and onDestroy all use it, so it exists before any in-app
     * purchase can start.
     */
    public d6.a_2 billingClient;
    @BindView(R.id.book_layout_view)
    public LinearLayout book_layout_view;
    private BookPreviewDialog book_preview_dialog_box;
    @BindView(R.id.book_price_final)
    public TextView book_price_final;
    @BindView(R.id.book_price_strike)
    public TextView book_price_strike;
    @BindView(R.id.book_title)
    public TextView book_title;
    @BindView(R.id.btn_apply)
    public Button btn_apply;
    @BindView(R.id.btn_cod)
    public Button btn_cod;
    @BindView(R.id.btn_payTm)
    public Button btn_payTm;
    @BindView(R.id.btn_payU)
    public Button btn_payU;
    @BindView(R.id.btn_paypal)
    public Button btn_paypal;
    @BindView(R.id.btn_razorPay)
    public Button btn_razorPay;
    @BindView(R.id.btn_stripe)
    public Button btn_stripe;
    @BindView(R.id.close)
    public ImageView close;
    private Context context;
    /**
     * The coupon the server accepted. It is set only on getCouponCode's success path and emptied
     * by the remove action, and every initiatePayment and COD start sends it. It stays null until
     * one of those runs, and populateView relies on that null to fall back to the coupon from the
     * intent.
     */
    private String coupon_code;
    @BindView(R.id.coupon_status)
    public TextView coupon_status;
    /**
     * Phone number dialog built by OpenPhoneUpdateDialog. After a successful submission, sendPhone
     * dismisses it if it is still showing.
     */
    public AlertDialog dialog;
    @BindView(R.id.ebook_course_final_price)
    public TextView ebook_course_final_price;
    @BindView(R.id.ebook_course_original_price)
    public TextView ebook_course_original_price;
    @BindView(R.id.ebook_course_preview)
    public ImageView ebook_course_preview;
    @BindView(R.id.ebooks_course_title)
    public TextView ebooks_course_title;
    @BindView(R.id.ebooks_layout_view)
    public LinearLayout ebooks_layout_view;
    @BindView(R.id.et_promocode)
    public EditText et_promocode;
    /**
     * Gateway picked by the last button press. submitStripeUserDetails reads it after the billing
     * form closes, so the Stripe path reaches initiatePayment with the stripe code that
     * stripeClicked stored.
     */
    private String gateway_type;
    @BindView(R.id.iv_coupan_code)
    public ImageView iv_coupan_code;
    @BindView(R.id.iv_delete_book_item)
    public ImageView iv_delete_book_item;
    @BindView(R.id.iv_delete_ebook_item)
    public ImageView iv_delete_ebook_item;
    @BindView(R.id.iv_delete_mock_interview_item)
    public ImageView iv_delete_mock_interview_item;
    @BindView(R.id.iv_delete_test_item)
    public ImageView iv_delete_test_item;
    @BindView(R.id.iv_delete_video_item)
    public ImageView iv_delete_video_item;
    @BindView(R.id.ll_cod)
    public LinearLayout ll_cod;
    @BindView(R.id.ll_coupon_code)
    public LinearLayout ll_coupon_code;
    @BindView(R.id.ll_coupon_discount)
    public LinearLayout ll_coupon_discount;
    @BindView(R.id.ll_for_promo_visibility)
    public LinearLayout ll_for_promo_visibility;
    @BindView(R.id.ll_for_shipping_details)
    public LinearLayout ll_for_shipping_details;
    @BindView(R.id.ll_google_in_app)
    public LinearLayout ll_google_in_app;
    @BindView(R.id.ll_offer_discount)
    public LinearLayout ll_offer_discount;
    @BindView(R.id.ll_other_payment_visibility)
    public LinearLayout ll_other_payment_visibility;
    @BindView(R.id.ll_payU)
    public LinearLayout ll_payU;
    @BindView(R.id.ll_paypal)
    public LinearLayout ll_paypal;
    @BindView(R.id.ll_paytm)
    public LinearLayout ll_paytm;
    @BindView(R.id.ll_promo_code)
    public LinearLayout ll_promo_code;
    @BindView(R.id.ll_razor_pay)
    public LinearLayout ll_razor_pay;
    @BindView(R.id.ll_stripe)
    public LinearLayout ll_stripe;
    @BindView(R.id.ll_unlock_package)
    public LinearLayout ll_unlock_package;
    @BindView(R.id.main_container)
    public LinearLayout main_container;
    @BindView(R.id.mkLoader_apply)
    public MKLoader mkLoader_apply;
    /**
     * Mobile number stored in Prefs, read in onCreate. An empty value opens the phone dialog
     * before checkout can go on.
     */
    public String mobile_no;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nested_scroll_view;
    /**
     * Razorpay order id from the last order reply, kept when the checkout opens.
     */
    private String order_iddd;
    @BindView(R.id.page_title)
    public TextView page_title;
    /**
     * Looked up by startPaymentByPayPal. loadPayPalPage and the PayPal bridge reply both rely on
     * that lookup having run first.
     */
    public WebView paypal_web_view;
    public WebView payu_web_view;
    /**
     * Created in onCreate so that dismissPaymentFailed can test isShowing even when the PayU flow
     * never started.
     */
    public Dialog payu_web_view_dialog;
    /**
     * URL of the page the PayU web view last began loading. The web view client writes it, and the
     * JavaScript bridge reads it on a thread the web view owns rather than the UI thread; volatile
     * makes the latest write visible there. It is null until the first page starts.
     */
    private volatile String payu_page_url = null;
    /**
     * Hosts of the surl and furl from the latest PayU order. The bridge accepts a result only
     * while the current page is on one of them. The list is replaced by a single assignment and
     * never edited in place, so a reader sees either the old list or the complete new one.
     */
    private volatile List<String> payu_callback_hosts = new ArrayList<>();
    @BindView(R.id.pi_layout_View)
    public LinearLayout pi_layout_View;
    @BindView(R.id.pi_price_final)
    public TextView pi_price_final;
    @BindView(R.id.pi_price_strike)
    public TextView pi_price_strike;
    @BindView(R.id.price_final)
    public TextView price_final;
    @BindView(R.id.price_strike)
    public TextView price_strike;
    /**
     * Product id of the in-app purchase in progress, set in startPaymentByGoogleInApp. When a
     * purchase is declined or comes back with no purchase list, onPurchasesUpdated uses it to drop
     * the matching stored order.
     */
    private String productIdForCancel;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    /**
     * Save button of the phone dialog. It also anchors the snackbars that report a short number or
     * a server refusal.
     */
    public Button save_mobile;
    private SharedPreferences sharedPreferences;
    private Dialog shipping_user_detail_dialog;
    /**
     * Stripe payment sheet built in onCreate. Its results arrive in onPaymentSheetResult.
     */
    public PaymentSheet stripe_payment_sheet;
    private Dialog stripe_user_detail_dialog;
    @BindView(R.id.thumbnail_book)
    public ImageView thumbnail_book;
    @BindView(R.id.thumbnail_test_series)
    public ImageView thumbnail_test_series;
    @BindView(R.id.total_ebooks)
    public TextView total_ebooks;
    @BindView(R.id.total_lectures)
    public TextView total_lectures;
    private TestseriesDescriptionDialog ts_description_dialog_box;
    @BindView(R.id.ts_layout_view)
    public LinearLayout ts_layout_view;
    @BindView(R.id.tv_actual_price)
    public TextView tv_actual_price;
    @BindView(R.id.tv_actual_price_title)
    public TextView tv_actual_price_title;
    @BindView(R.id.tv_coupon_discount)
    public TextView tv_coupon_discount;
    @BindView(R.id.tv_have_coupon_code)
    public TextView tv_have_coupon_code;
    @BindView(R.id.tv_offer_discount)
    public TextView tv_offer_discount;
    @BindView(R.id.tv_saving_msg)
    public TextView tv_saving_msg;
    @BindView(R.id.tv_session)
    public TextView tv_session;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_total_amount_payable)
    public TextView tv_total_amount_payable;
    @BindView(R.id.tv_validity_day)
    public TextView tv_validity_day;
    @BindView(R.id.video_lecture_final_price)
    public TextView video_lecture_final_price;
    @BindView(R.id.video_lecture_original_price)
    public TextView video_lecture_original_price;
    @BindView(R.id.video_lecture_title)
    public TextView video_lecture_title;
    @BindView(R.id.video_lectures_preview)
    public ImageView video_lectures_preview;
    @BindView(R.id.videos_layout_view)
    public LinearLayout videos_layout_view;
    /**
     * Starts empty and is passed through OpenPhoneUpdateDialog and sendPhone to
     * PhoneVerificationActivity as its url extra.
     */
    public String url = "";
    /**
     * Coupon from the launching intent. It is forwarded to PhoneVerificationActivity, and
     * populateView applies it when no coupon has been applied yet.
     */
    public String coupon = "";
    /**
     * Sum of the current prices of every item in the cart, set by populateView. An applied coupon
     * subtracts its discount from this value, and removing the coupon restores the payable amount
     * to it.
     */
    public int total_current_price = 0;
    /**
     * Original total minus current total, shown as the offer discount. The saving message adds any
     * coupon discount on top of it.
     */
    public int total_offer_discount = 0;
    /**
     * Analytics product record built in populateView. The coupon paths update its price through
     * a() and its cc entry.
     */
    public x9.a_2 persistentProductView = null;
    /**
     * The name, the gateway and the persist fields below describe the purchase in the add_to_cart,
     * payment_initiation, payment_complete and payment_failure events. getCardItem, populateView,
     * the coupon paths and initiatePayment set them before those events fire.
     */
    public String persistentProductName = "";

    public String persistentPaymentGateway = "";
    /**
     * Cart item ids by kind; null means that kind is not in the cart. getCardItem,
     * initiatePayment, getCouponCode and the delete dialog all read them, and the cart counts as
     * empty once all five are null.
     */
    private Integer ts_pack_id = null;
    private Integer book_id = null;
    private Integer pi_pack_id = null;
    private Integer video_pack_id = null;
    private Integer ebook_pack_id = null;
    /**
     * Gateway code used only by the single-pack initiatePayment overload.
     */
    private final String payment_gateway = "payu";

    private String persistScreenName = "";
    private String persistOrderId = "";
    private String persistProductId = "";
    /**
     * Id from the last order reply, taken per gateway in initiatePayment: the transaction id for
     * Razorpay and PayU, the order id for in-app, and ORDER_ID for Paytm and PayPal.
     */
    private String transaction_id = "";
    /**
     * Validity comes from the test series days in getCardItem. The price starts as the test series
     * price and then follows the coupon state; both go into the analytics events.
     */
    private int persistProductValidity = 0;
    private float persistProductPrice = 0.0f;
    /**
     * Billing details from the Stripe form, empty until it is submitted. initiatePayment sends
     * them as billing_details, and startPaymentByStripe prefills the sheet with the country and
     * postal code.
     */
    private String stripe_payment_intent_id = "";
    private String stripe_user_name = "";
    private String stripe_user_city = "";
    private String stripe_user_state = "";
    private String stripe_user_address = "";
    private String stripe_country_name_code = "";
    private String stripe_postal_code = "";
    /**
     * Shipping details from the shipping form, empty until it is submitted and kept for reopening
     * it. initiatePayment refuses a book order in rupees while name, address, city, state, postal
     * code, email, phone or landmark is still empty.
     */
    private String shipping_user_name = "";
    private String shipping_user_city = "";
    private String shipping_user_state = "";
    private String shipping_user_address = "";
    private String shipping_country_name_code = "";
    private String shipping_postal_code = "";
    private String shipping_user_email = "";
    private String shipping_landmark = "";
    private String shipping_phone_number = "";
    private String shipping_alternate_phone_number = "";
    /**
     * Set by razorPayClicked to ignore repeat taps while an order request is in flight.
     * initiatePayment clears it when the shipping check fails, when the reply status is false, on
     * network failure and once a successful reply's data has been parsed.
     */
    private boolean is_clicked = false;

    /**
     * Logs the checkout-started event with the current product id and price, but only when an
     * fb_app_id has been saved in the AnalyticsEssentials preferences. Every exception is logged
     * and swallowed, so analytics cannot stop a payment from starting. initiatePayment calls it
     * right before each gateway starts.
     */
    private void eCommerceMarketingAnalyticsPaymentInitiation() {
        try {
            android.content.SharedPreferences pref = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0);
            String fb_app_id = pref.getString("fb_app_id", null);
            if (fb_app_id != null) {
                try {
                    a0_2.p(fb_app_id);
                    a0_2.o(true);
                    Bundle param = new Bundle();
                    z7.j_2 logger = z7.j_2.c(getApplication().getApplicationContext());
                    param.putString("fb_currency", "INR");
                    param.putString("fb_content_type", "product");
                    // fb_content is a JSON array string holding one item. For product id 42 it
                    // reads [{"id": "42", "quantity": 1}].
                    param.putString(
                            "fb_content",
                            "[{\"id\": \"" + persistProductId + "\", \"quantity\": 1}]"
                    );
                    param.putString("fb_content_id", persistProductId);
                    logger.a.e(
                            "fb_mobile_initiated_checkout",
                            persistProductPrice,
                            param
                    );
                } catch (Exception e) {
                    Timber.e("Error in facebook analytics : %s", e.toString());
                }
            }

        } catch (Exception e) {
            Timber.e("err_analytics : %s", e.toString());
        }

    }

    /**
     * Settles one purchase reported by the billing client. A non-pending purchase is reported to
     * the server and then consumed; a pending one only shows the pending dialog. our_order_id
     * comes from the stored PurchaseData whose product id matched this purchase in
     * onPurchasesUpdated.
     */
    private void handleInAppBillingPurchase(Purchase purchase, String our_order_id) {
        // purchaseState 4 means the purchase is still pending
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            // The server report and the consume below start one after the other without waiting.
            // The server's reply arrives later on its own callback, so consumption never depends
            // on it. The token falls back from token to purchaseToken.
            finalizePaymentGoogleInApp(purchase.c.optString("orderId"),
                    our_order_id, purchase.c.optString("token", purchase.c.optString("purchaseToken")), (String) purchase.a().get(0));
            JSONObject purchaseJson = purchase.c;
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The consume parameters carry the purchase token; consuming an in-app product is what
            // lets it be bought again.
            f_2 consumeParams = new f_2();
            consumeParams.a = purchaseToken;
            d6.a_2 billingClient = this.billingClient;
            d6.g_2 consumeResponseListener = new d6.g_2() {
                @Override
                public void onConsumeResponse(d6.e_2 result, String str) {
                    // Whatever a is on the result, a() is called on the client once no stored
                    // orders remain. While other orders are still stored, the client is left
                    // alone.
                    if (result.a == 0) {
                        if (CartActivity.this.sharedPreferences.getPurchaseData() == null || CartActivity.this.sharedPreferences.getPurchaseData().size() == 0) {
                            CartActivity.this.billingClient.a();
                        }
                        Log.d(TAG, "onConsumeResponse: Successful Consume");
                    } else {
                        Log.d(TAG, "onConsumeResponse: Something wrong with Consume");
                        if (CartActivity.this.sharedPreferences.getPurchaseData() == null || CartActivity.this.sharedPreferences.getPurchaseData().size() == 0) {
                            CartActivity.this.billingClient.a();
                        }
                    }
                }
            };
            d6.b_2 billingClientImpl = (d6.b_2) billingClient;
            d6.e_2 billingResult;
            // When b() on the client is false, the listener gets t_2.i at once. Otherwise the
            // consume is scheduled through h() with a 30000 ms limit. A non-null return leaves the
            // listener call to that scheduled work and this method returns; a null return delivers
            // f() to the listener here.
            if (!billingClientImpl.b()) {
                billingResult = t_2.i;
            } else {
                if (billingClientImpl.h(new d6.b0_2(billingClientImpl, consumeParams, consumeResponseListener), 30000L, new d6.c0_2(consumeResponseListener, consumeParams, 0), billingClientImpl.d()) != null) {
                    return;
                }
                billingResult = billingClientImpl.f();
            }
            consumeResponseListener.onConsumeResponse(billingResult, consumeParams.a);
        } else if (purchase.c.optInt("purchaseState", 1) == 4) {
            paymentPendingDialog();
            Log.d(TAG, "handleInAppBillingPurchase: Purchase Pending");
        }
    }

    /**
     * Shows the non-cancelable success dialog, empties the local cart for the current user and
     * sends the payment_complete events. by_payu only chooses between two layouts. The button
     * opens MainDashboard in a new task with the old task cleared and finishes this activity, so
     * the user cannot go back to the paid cart.
     */
    private void paymentSuccessDialog(boolean by_payu) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        if (!by_payu) {
            dialog.setContentView(R.layout.updated_dialog_payment_success);
        } else {
            dialog.setContentView(R.layout.dialog_payment_success_payu);
        }

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_action = dialog.findViewById(R.id.btn_action);
        // The cart is cleared as soon as the dialog is built, before the user presses anything,
        // using user id 0 when none is stored.
        EduGorillaDatabase.getDBInstance(context).dao().setAllFieldsOfCartToNull(Prefs.getInt("user_id", 0));

        btn_action.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MainDashboard.class);
                        intent.putExtra("show_bought_packages", false);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        dialog.dismiss();
                        startActivity(intent);
                        finish();
                    }
                }
        );

        // Showing the dialog and every analytics call below share this try. An exception at any
        // step is logged and skips only the steps after it.
        try {
            Dialogs.showDialogWithExceptionHandling(dialog);

            android.content.SharedPreferences pref = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0);
            String fb_app_id = pref.getString("fb_app_id", null);
            if (fb_app_id != null) {
                try {
                    a0_2.p(fb_app_id);
                    a0_2.o(true);
                    Bundle param = new Bundle();
                    z7.j_2 logger = z7.j_2.c(getApplication().getApplicationContext());
                    param.putString("fb_currency", "INR");
                    param.putString("fb_content_type", "product");
                    param.putString("fb_content_id", persistProductId);
                    logger.b(BigDecimal.valueOf(persistProductPrice), Currency.getInstance("INR"), param);
                } catch (Exception e) {
                    Timber.e("Error in facebook analytics : %s", e.toString());
                }
            }

            // The same purchase is reported three ways: as an hf.c_2 parameter set sent through
            // gf.a_2, as a Bundle for AppController, and as separate last_exam_package_purchased
            // values.
            hf.c_2 eventParams = new hf.c_2();
            eventParams.a("package_id", persistProductId);
            eventParams.a("package_name", persistentProductName);
            eventParams.a("amount", persistProductPrice);
            eventParams.a("payment_gateway", persistentPaymentGateway);
            eventParams.a("validity_in_days", persistProductValidity);
            eventParams.a("app_name", getString(R.string.app_name));
            eventParams.a("app_package", getPackageName());

            Context context = getApplicationContext();

            Bundle myParams = new Bundle();
            myParams.putString("package_id", persistProductId);
            myParams.putString("package_name", persistentProductName);
            myParams.putFloat("amount", persistProductPrice);
            myParams.putString("payment_gateway", persistentPaymentGateway);
            myParams.putInt("ValidityInDays", persistProductValidity);
            AppController.logFacebookAndGoogleAnalyticsEvent(myParams, "payment_complete");

            gf.a_2.a(context).k("payment_complete", eventParams);
            gf.a_2.a(context).j("last_exam_package_purchased_id", persistProductId);
            gf.a_2.a(context).j("last_exam_package_purchased_name", persistentProductName);
            gf.a_2.a(context).j("last_exam_package_purchased_validity", persistProductValidity);

        } catch (Exception e) {
            Timber.e("err_analytics : %s", e.toString());
        }


    }

    /**
     * Success dialog for the in-app path, built on the pending layout with the success icon and
     * texts swapped in. Its button only dismisses and finishes instead of opening the dashboard.
     * Its event parameters leave out the validity, which is still recorded as
     * last_exam_package_purchased_validity.
     */
    private void paymentSuccessDialogForInApp() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_payment_pending);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the screen
        // width and is only as tall as its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.getWindow().setAttributes(layoutParams);
        Button button = dialog.findViewById(R.id.btn_action);
        ImageView successIcon = dialog.findViewById(R.id.iv_success);
        ImageView pendingIcon = dialog.findViewById(R.id.iv_pending);
        ((TextView) dialog.findViewById(R.id.tv_payment_title)).setText(R.string.payment_success);
        successIcon.setVisibility(View.VISIBLE);
        pendingIcon.setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.message))
                .setText(context.getString(R.string.congratulations_you_payment_was_successfull_you_now_continue_your_preparation));
        EduGorillaDatabase.getDBInstance(context).dao().setAllFieldsOfCartToNull(Prefs.getInt("user_id", 0));

        button.setOnClickListener((dialogClick) -> {
            dialog.dismiss();
            finish();
        });

        Dialogs.showDialogWithExceptionHandling(dialog);

        try {
            android.content.SharedPreferences pref = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0);
            String fb_app_id = pref.getString("fb_app_id", null);
            if (fb_app_id != null) {
                try {
                    a0_2.p(fb_app_id);
                    a0_2.o(true);
                    Bundle param = new Bundle();
                    z7.j_2 logger = z7.j_2.c(getApplication().getApplicationContext());
                    param.putString("fb_currency", "INR");
                    param.putString("fb_content_type", "product");
                    param.putString("fb_content_id", persistProductId);
                    logger.b(BigDecimal.valueOf(persistProductPrice), Currency.getInstance("INR"), param);
                } catch (Exception e) {
                    Timber.e("Error in facebook analytics : %s", e.toString());
                }
            }

            hf.c_2 eventParams = new hf.c_2();
            eventParams.a("package_id", persistProductId);
            eventParams.a("package_name", persistentProductName);
            eventParams.a("amount", persistProductPrice);
            eventParams.a("payment_gateway", persistentPaymentGateway);
            eventParams.a("app_name", getString(R.string.app_name));
            eventParams.a("app_package", getPackageName());

            Context context = getApplicationContext();

            Bundle myParams = new Bundle();
            myParams.putString("package_id", persistProductId);
            myParams.putString("package_name", persistentProductName);
            myParams.putFloat("amount", persistProductPrice);
            myParams.putString("payment_gateway", persistentPaymentGateway);
            AppController.logFacebookAndGoogleAnalyticsEvent(myParams, "payment_complete");

            gf.a_2.a(context).k("payment_complete", eventParams);
            gf.a_2.a(context).j("last_exam_package_purchased_id", persistProductId);
            gf.a_2.a(context).j("last_exam_package_purchased_name", persistentProductName);
            gf.a_2.a(context).j("last_exam_package_purchased_validity", persistProductValidity);
        } catch (Exception e) {
            Timber.e("err_analytics : %s", e.toString());
        }
    }

    /**
     * Fills the whole summary from one CartItemModal and keeps the totals the coupon code needs.
     * This method only turns gateway rows visible and never hides them. Months and monthly prices
     * come from calculateMonthFromDays and calculateMonthlyCost. It then builds the analytics
     * product, logs add_to_cart, wires the coupon button and the description tap, and applies a
     * pending coupon.
     */
    private void populateView(CartItemModal cartItemModal) {
        if (cartItemModal.isPaytm()) {
            ll_paytm.setVisibility(View.VISIBLE);
        }
        if (cartItemModal.isRazorpay()) {
            ll_razor_pay.setVisibility(View.VISIBLE);
        }
        if (cartItemModal.isPaypal()) {
            ll_paypal.setVisibility(View.VISIBLE);
        }
        if (cartItemModal.isPayu()) {
            ll_payU.setVisibility(View.VISIBLE);
        }
        if (cartItemModal.isStripe()) {
            ll_stripe.setVisibility(View.VISIBLE);
        }
        this.tv_title.setText(cartItemModal.getTitle());
        // Exactly 1 month takes the singular label. Zero and every larger count take the plural,
        // so 45 days reads 0 with the plural label.
        int calculated_month = calculateMonthFromDays(cartItemModal.getDays());
        TextView textView = this.tv_validity_day;
        StringBuilder validityText = new StringBuilder();
        validityText.append(String.valueOf(calculateMonthFromDays(cartItemModal.getDays())));
        validityText.append(" ");
        if (calculated_month == 1) {
            validityText.append(getString(R.string.month));
            textView.setText(validityText.toString());
            this.tv_actual_price_title.setText(" (" + String.valueOf(calculated_month) + " " + getString(R.string.month) + ")");
        } else {
            validityText.append(getString(R.string.month_plural));
            textView.setText(validityText.toString());
            this.tv_actual_price_title.setText(" (" + String.valueOf(calculated_month) + " " + getString(R.string.month_plural) + ")");
        }
        // For 90 days at a current 900 and an original 1200, the test series shows 300 per month
        // final and 400 per month struck. A validity that is not a whole number of months shows 0
        // for both.
        int current_monthly_cost = calculateMonthlyCost(cartItemModal.getDays(), cartItemModal.getTsCurrentPrice());
        int original_monthly_cost = calculateMonthlyCost(cartItemModal.getDays(), cartItemModal.getTsOriginalPrice());
        // Paint flag 16 is STRIKE_THRU_TEXT_FLAG. The two course prices copy price_strike's flags
        // plus strike-through; the other three add it to their own flags.
        this.video_lecture_original_price.setPaintFlags(this.price_strike.getPaintFlags() | 16);
        this.ebook_course_original_price.setPaintFlags(this.price_strike.getPaintFlags() | 16);
        this.price_strike.setPaintFlags(this.price_strike.getPaintFlags() | 16);
        this.book_price_strike.setPaintFlags(this.book_price_strike.getPaintFlags() | 16);
        this.pi_price_strike.setPaintFlags(this.pi_price_strike.getPaintFlags() | 16);
        TextView textView2 = this.price_final;
        textView2.setText(Prefs.getString("currency_symbol", "") + String.valueOf(current_monthly_cost) + " " + getString(R.string.month_small));
        // The struck monthly price is hidden when the test series has no offer, that is when
        // current and original prices are equal.
        if (cartItemModal.getTsCurrentPrice() == cartItemModal.getTsOriginalPrice()) {
            this.price_strike.setVisibility(View.GONE);
        } else {
            TextView textView3 = this.price_strike;
            textView3.setText(Prefs.getString("currency_symbol", "") + String.valueOf(original_monthly_cost) + " " + getString(R.string.month_small));
        }
        // The totals add all five kinds. A test series at 900 of 1200 plus a book at 200 of 250
        // gives an original total of 1450, a current total of 1100 and an offer discount of 350.
        int original_total_price = (cartItemModal.getOriginalBookPrice() + cartItemModal.getOriginalPiPrice() + cartItemModal.getTsOriginalPrice() + cartItemModal.getOriginalVideoLecturePrice() + cartItemModal.getOriginalEbookCoursePrice());
        this.tv_actual_price.setText(Prefs.getString("currency_symbol", "") + String.valueOf(original_total_price));
        int current_total_price2 = (cartItemModal.getCurrentPiPrice() + cartItemModal.getCurrentBookPrice() + cartItemModal.getTsCurrentPrice() + cartItemModal.getCurrentVideoLecturePrice() + cartItemModal.getCurrentEbookCoursePrice());
        this.total_current_price = current_total_price2;
        this.total_offer_discount = original_total_price - current_total_price2;
        this.tv_offer_discount.setText("- " + Prefs.getString("currency_symbol", "") + String.valueOf(this.total_offer_discount));
        TextView textView4 = this.tv_total_amount_payable;
        textView4.setTypeface(textView4.getTypeface(), Typeface.BOLD);
        TextView textView5 = this.tv_total_amount_payable;
        textView5.setText(Prefs.getString("currency_symbol", "") + String.valueOf(this.total_current_price));
        TextView textView6 = this.tv_saving_msg;
        textView6.setText(getString(R.string.you_are_saving) + " " + Prefs.getString("currency_symbol", "") + String.valueOf(this.total_offer_discount) + " " + getString(R.string.with_this_purchase));
        // The analytics price starts as the test series price alone, not the cart total. Applying
        // or removing a coupon later overwrites it with the payable total.
        this.persistProductPrice = (float) cartItemModal.getTsCurrentPrice();
        this.book_title.setText(cartItemModal.getBookTitle());
        TextView textView7 = this.book_price_final;
        textView7.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getCurrentBookPrice()));
        if (cartItemModal.getCurrentBookPrice() == cartItemModal.getOriginalBookPrice()) {
            this.book_price_strike.setVisibility(View.GONE);
        } else {
            TextView textView8 = this.book_price_strike;
            textView8.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getOriginalBookPrice()));
        }
        TextView textView9 = this.pi_price_final;
        textView9.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getCurrentPiPrice()));
        if (cartItemModal.getOriginalPiPrice() == cartItemModal.getCurrentPiPrice()) {
            this.pi_price_strike.setVisibility(View.GONE);
        } else {
            TextView textView10 = this.pi_price_strike;
            textView10.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getOriginalPiPrice()));
        }
        // A count of 1 or less reads Session; 2 or more read Sessions.
        String session_text = "Session";
        if (cartItemModal.getTotalSessions() > 1) {
            session_text = "Sessions";
        }
        this.tv_session.setText(String.valueOf(cartItemModal.getTotalSessions()) + " " + session_text);
        // The course struck prices are set visible or gone on every call, so after an item is
        // deleted and the cart reloads they reappear whenever an offer applies.
        if (cartItemModal.getOriginalVideoLecturePrice() == cartItemModal.getCurrentVideoLecturePrice()) {
            this.video_lecture_original_price.setVisibility(View.GONE);
        } else {
            this.video_lecture_original_price.setVisibility(View.VISIBLE);
        }
        this.video_lecture_original_price.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getOriginalVideoLecturePrice()));
        this.video_lecture_final_price.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getCurrentVideoLecturePrice()));
        this.video_lecture_title.setText(cartItemModal.getVideoLectureTitle());
        this.total_lectures.setText(getString(R.string.total_video_lectures) + " " + String.valueOf(cartItemModal.getTotalVideoLectures()));
        if (cartItemModal.getOriginalEbookCoursePrice() == cartItemModal.getCurrentEbookCoursePrice()) {
            this.ebook_course_original_price.setVisibility(View.GONE);
        } else {
            this.ebook_course_original_price.setVisibility(View.VISIBLE);
        }
        this.ebook_course_original_price.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getOriginalEbookCoursePrice()));
        this.ebook_course_final_price.setText(Prefs.getString("currency_symbol", "") + String.valueOf(cartItemModal.getCurrentEbookCoursePrice()));
        this.ebooks_course_title.setText(cartItemModal.getEbookCourseTitle());
        this.total_ebooks.setText(getString(R.string.total_ebooks) + " " + String.valueOf(cartItemModal.getTotalEbooks()));
        this.persistProductId = Integer.toString(cartItemModal.getId());
        // The product record uses the short keys id, nm, ca, br, va and qt, with its price set
        // through a(). The coupon paths add the cc entry later.
        x9.a_2 productView = new x9.a_2();
        productView.a.put("id", Integer.toString(cartItemModal.getId()));
        productView.a.put("nm", cartItemModal.getTitle());
        productView.a.put("ca", getString(R.string.exam_name));
        productView.a.put("br", "EG_Test series");
        productView.a(cartItemModal.getTsCurrentPrice());
        productView.a.put("va", Integer.toString(cartItemModal.getDays()));
        productView.a.put("qt", Integer.toString(1));
        this.persistentProductView = productView;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("&pa", "detail");
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("&pa", "add");
        HashMap hashMap3 = new HashMap();
        List Products = new ArrayList();
        Map params = new HashMap();
        params.put("&t", "screenview");
        x9.a_2 productView2 = this.persistentProductView;
        if (productView2 == null) {
            zzfa.zze("product should be non-null");
        } else {
            Products.add(productView2);
        }
        List Products2 = new ArrayList();
        Map params2 = new HashMap();
        params2.put("&t", "screenview");
        x9.a_2 productView3 = this.persistentProductView;
        if (productView3 == null) {
            zzfa.zze("product should be non-null");
        } else {
            Products2.add(productView3);
        }
        // Same fb_ event pattern as eCommerceMarketingAnalyticsPaymentInitiation, here with
        // fb_mobile_add_to_cart and the test series price. It is skipped when no fb_app_id is
        // saved.
        android.content.SharedPreferences pref = getApplicationContext().getSharedPreferences("AnalyticsEssentials", 0);
        String fb_app_id = pref.getString("fb_app_id", null);
        if (fb_app_id != null) {
            try {
                a0_2.p(fb_app_id);
                a0_2.o(true);
                Bundle param = new Bundle();
                z7.j_2 logger = z7.j_2.c(getApplication().getApplicationContext());
                param.putString("fb_currency", "INR");
                param.putString("fb_content_type", "product");
                param.putString(
                        "fb_content",
                        "[{\"id\": \"" + persistProductId + "\", \"quantity\": 1}]"
                );
                param.putString("fb_content_id", persistProductId);
                logger.a.e(
                        "fb_mobile_add_to_cart",
                        persistProductPrice,
                        param
                );
            } catch (Exception e) {
                Timber.e("Error in facebook analytics : %s", e.toString());
            }
        }

        Context context = getApplicationContext();

        hf.c_2 eventParams = new hf.c_2();
        eventParams.a("package_id", persistProductId);
        eventParams.a("package_name", persistentProductName);
        eventParams.a("amount", persistProductPrice);
        eventParams.a("validity_in_days", persistProductValidity);
        eventParams.a("app_name", getString(R.string.app_name));
        eventParams.a("app_package", getPackageName());

        Bundle myParams = new Bundle();
        myParams.putString("package_id", persistProductId);
        myParams.putString("package_name", persistentProductName);
        myParams.putFloat("amount", persistProductPrice);
        myParams.putInt("validity_in_days", persistProductValidity);
        AppController.logFacebookAndGoogleAnalyticsEvent(myParams, "add_to_cart");

        // Records this package as the last one viewed, next to the add_to_cart event.
        gf.a_2.a(context).k("add_to_cart", eventParams);
        gf.a_2.a(context).j("last_exam_package_viewed_id", persistProductId);
        gf.a_2.a(context).j("last_exam_package_viewed_name", persistentProductName);
        gf.a_2.a(context).j("last_exam_package_viewed_validity", persistProductValidity);

        // The apply button switches on its own label. Reading the remove string, it clears the
        // coupon; otherwise it submits the typed code. getCouponCode sets the remove label only on
        // success, so the label doubles as the coupon state.
        this.btn_apply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (CartActivity.this.btn_apply.getText().toString().equalsIgnoreCase(CartActivity.this.getResources().getString(R.string.remove))) {
                    // Removing restores the state before any coupon. The payable and analytics
                    // prices go back to total_current_price, the saving message shows only the
                    // offer discount, the field becomes editable and empty, and the normal
                    // gateways replace the unlock button.
                    CartActivity.this.coupon_status.setVisibility(View.GONE);
                    CartActivity.this.coupon_code = "";
                    CartActivity.this.persistentProductView.a.put("cc", CartActivity.this.coupon_code);
                    x9.a_2 productView = CartActivity.this.persistentProductView;
                    CartActivity cartActivity = CartActivity.this;
                    productView.a(cartActivity.total_current_price);
                    CartActivity cartActivity2 = CartActivity.this;
                    cartActivity2.persistProductPrice = (float) cartActivity2.total_current_price;
                    CartActivity.this.ll_coupon_discount.setVisibility(View.GONE);
                    CartActivity.this.tv_coupon_discount.setText("");
                    TextView d = CartActivity.this.tv_total_amount_payable;
                    d.setTypeface(d.getTypeface(), Typeface.BOLD);
                    CartActivity.this.tv_total_amount_payable.setText(Prefs.getString("currency_symbol", "") + String.valueOf(CartActivity.this.total_current_price));
                    CartActivity.this.tv_saving_msg.setText(CartActivity.this.getString(R.string.you_are_saving) + " " + Prefs.getString("currency_symbol", "") + String.valueOf(CartActivity.this.total_offer_discount) + " " + CartActivity.this.getString(R.string.with_this_purchase));
                    CartActivity.this.btn_apply.setText(R.string.apply);
                    CartActivity.this.et_promocode.setEnabled(true);
                    CartActivity.this.et_promocode.setText("");
                    CartActivity.this.ll_other_payment_visibility.setVisibility(View.VISIBLE);
                    CartActivity.this.ll_unlock_package.setVisibility(View.GONE);
                } else if (!MiscHelpers.isEmpty(CartActivity.this.et_promocode)) {
                    CartActivity cartActivity3 = CartActivity.this;
                    cartActivity3.getCouponCode(cartActivity3.et_promocode.getText().toString().trim(), cartItemModal.getId());
                } else {
                    Toast.makeText(CartActivity.this.context, CartActivity.this.getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.main_container.setVisibility(View.VISIBLE);
        this.ll_cod.setVisibility(View.GONE);
        // The coupon applied, else one passed in the launching intent, is applied after prices are
        // known. It needs total_current_price, so it cannot run before populateView.
        if (!(this.coupon_code == null ? this.coupon : this.coupon_code).equalsIgnoreCase("")) {
            getCouponCode(this.et_promocode.getText().toString().trim(), cartItemModal.getId());
        }
        // The test series url holds description JSON that showDescription parses. A null or empty
        // one shows the network failure toast and nothing opens.
        this.thumbnail_test_series.setOnClickListener(view -> {
            if (cartItemModal.getUrl() == null || cartItemModal.getUrl().equalsIgnoreCase("")) {
                Toast.makeText(CartActivity.this.context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                showDescription(cartItemModal.getUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reads a book's image set from a JSON string: four page images in fixed order for the preview
     * dialog, and a minified cover for the thumbnail. If any of the five keys is missing, the
     * JSONException reaches getCardItem's catch, populateView is skipped and no preview dialog is
     * built.
     */
    private void setBookImage(String thumbnail_location) throws JSONException {
        String completeUrl;
        JSONObject rootObject = new JSONObject(thumbnail_location);
        ArrayList<String> image_array = new ArrayList<>();
        String[] image_array_names = {"cover_page_image", "second_front_page_image_path", "back_page_image_path", "copyright_image_path"};
        for (String s : image_array_names) {
            image_array.add((rootObject.get(s)).toString());
        }
        String thumbnail = rootObject.get("cover_page_minified_image_path").toString();
        // An empty minified path leaves the thumbnail untouched; otherwise the path is appended to
        // the book asset base URL.
        if (!thumbnail.isEmpty() && (completeUrl = "https://books-assets.example/".concat(thumbnail)) != null) {
            r.f(context).d(completeUrl).b(this.thumbnail_book, null);
        }
        // The thumbnail listener set in getCardItem shows the dialog built here.
        this.book_preview_dialog_box = new BookPreviewDialog(image_array, context);
        this.book_preview_dialog_box.setDialog();
    }

    /**
     * Binds the views, starts the in-app visibility check and billing setup, loads the cart ids,
     * wires every button and requests the cart. The Stripe sheet is built here in onCreate because
     * it registers an activity result handler, and Android requires that before the activity
     * starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.payu_web_view_dialog = new Dialog(this);
        // context is this activity. The dialogs, toasts and database calls below use it, so it
        // must be set before any of them.
        this.context = this;
        this.sharedPreferences = SharedPreferences.getsharedPrefInstance(this);

        // The coupon tooltip shows only on the first visit. The flag is written false before the
        // tooltip appears, so even an interrupted tooltip never shows again.
        if (Prefs.getBoolean("isFirstCartActivityVisit", true)) {
            Prefs.putBoolean("isFirstCartActivityVisit", false);
            BitmapDrawable icon = new BitmapDrawable(getResources(), CommonMethods.getImageFromXml(iv_coupan_code));
            CommonMethods.callToToolTip(CartActivity.this, iv_coupan_code, getResources().getString(R.string.title_coupan), 40,
                    false, false, false, getResources().getString(R.string.tooltip_description_coupan),
                    icon, R.color.html_white, new b9.d_2.l_2() {
                        @Override
                        public void onTargetDismissed(b9.d_2 view, boolean userInitiated) {
                            super.onTargetDismissed(view, userInitiated);
                        }
                    });
        }

        // The in-app status reply comes back on its own and toggles the gateway and coupon rows
        // separately from populateView.
        hitApiToCheckInAppVisibility();

        setupBillingClient();
        EduGorillaDatabase dBInstance = EduGorillaDatabase.getDBInstance(this.context);
        // Each kind of item is looked up by its type key for the current user id, 0 when none is
        // stored. A null result leaves that id null.
        if (dBInstance.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)) != null) {
            this.ts_pack_id = dBInstance.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0));
        }
        if (dBInstance.dao().getCartItemById("book", Prefs.getInt("user_id", 0)) != null) {
            this.book_id = dBInstance.dao().getCartItemById("book", Prefs.getInt("user_id", 0));
        }
        if (dBInstance.dao().getCartItemById("pi", Prefs.getInt("user_id", 0)) != null) {
            this.pi_pack_id = dBInstance.dao().getCartItemById("pi", Prefs.getInt("user_id", 0));
        }
        if (dBInstance.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0)) != null) {
            this.video_pack_id = dBInstance.dao().getCartItemById("video_course", Prefs.getInt("user_id", 0));
        }
        if (dBInstance.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0)) != null) {
            this.ebook_pack_id = dBInstance.dao().getCartItemById("ebook", Prefs.getInt("user_id", 0));
        }
        // A non-empty pack_id extra makes the test series id be read from the database again, with
        // a toast if that lookup throws.
        if (!(getIntent().getStringExtra("pack_id") == null || getIntent().getStringExtra("pack_id").equalsIgnoreCase(""))) {
            try {
                this.ts_pack_id = dBInstance.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0));
            } catch (Exception e) {
                Toast.makeText(this.context, "please enter a valid value ", Toast.LENGTH_SHORT).show();
            }
        }

        // Each delete icon passes the id name that deleteItemDialogBox matches on.
        iv_delete_test_item.setOnClickListener(v -> deleteItemDialogBox("ts_pack_id"));
        iv_delete_book_item.setOnClickListener(v -> deleteItemDialogBox("book_id"));
        iv_delete_mock_interview_item.setOnClickListener(v -> deleteItemDialogBox("pi_pack_id"));
        iv_delete_video_item.setOnClickListener(v -> deleteItemDialogBox("video_pack_id"));
        iv_delete_ebook_item.setOnClickListener(v -> deleteItemDialogBox("ebook_pack_id"));

        // A coupon from the intent fills the promo field and opens its row. populateView applies
        // it once the prices are known.
        if (!(getIntent().getStringExtra("coupon") == null || getIntent().getStringExtra("coupon").equalsIgnoreCase(""))) {
            this.coupon = getIntent().getStringExtra("coupon");
            this.et_promocode.setText(this.coupon);
            this.ll_promo_code.setVisibility(View.VISIBLE);
        }
        // Prices for the ids found are requested here; populateView runs from the reply.
        getCardItem(this.book_id, this.pi_pack_id, this.ts_pack_id, this.video_pack_id, this.ebook_pack_id);
        this.page_title.setText(getString(R.string.confirm_purchase));
        Button button = this.btn_razorPay;
        button.setTypeface(button.getTypeface(), Typeface.BOLD);
        Button button2 = this.btn_payTm;
        button2.setTypeface(button2.getTypeface(), Typeface.BOLD);
        Button button3 = this.btn_payU;
        button3.setTypeface(button3.getTypeface(), Typeface.BOLD);
        Button button4 = this.btn_cod;
        button4.setTypeface(button4.getTypeface(), Typeface.BOLD);
        this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.finishActivity(view);
            }
        });
        this.tv_title.setText(getString(R.string.cart_itema));

        this.mobile_no = Prefs.getString("mobile", "");
        // With no stored mobile number, the phone dialog opens. Submitting it successfully leaves
        // this screen for verification.
        if (this.mobile_no.equalsIgnoreCase("")) {
            OpenPhoneUpdateDialog(this.url);
        }
        this.ll_unlock_package.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.unlockPackageClicked(view);
            }
        });
        this.btn_payU.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.payUClicked(view);
            }
        });
        this.ll_google_in_app.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.googleInAppClicked(view);
            }
        });
        this.btn_razorPay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.razorPayClicked(view);
            }
        });
        this.btn_paypal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.payPalClicked(view);
            }
        });
        this.btn_payTm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.payTmClicked(view);
            }
        });
        this.btn_cod.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.codClicked(view);
            }
        });
        this.btn_stripe.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CartActivity.this.stripeClicked(v);
            }
        });

        // Visibility 8 is View.GONE. A hidden promo row is shown, and a row in any other state is
        // hidden.
        this.tv_have_coupon_code.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LinearLayout linearLayout;
                if (CartActivity.this.ll_promo_code.getVisibility() == 8) {
                    linearLayout = CartActivity.this.ll_promo_code;
                } else {
                    linearLayout = CartActivity.this.ll_promo_code;
                    linearLayout.setVisibility(View.GONE);
                    return;
                }
                linearLayout.setVisibility(View.VISIBLE);
            }
        });

        this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CartActivity.this.closeClicked(view);
            }
        });
        this.stripe_payment_sheet = new PaymentSheet(this, result -> {
            CartActivity.this.onPaymentSheetResult(result);
        });

        // Shipping details are asked for only when a book is in the cart and the currency symbol
        // is the rupee symbol, the same test initiatePayment applies before sending an order.
        if (book_id != null && Prefs.getString("currency_symbol", "").equals(context.getResources().getString(R.string.rupee_symbol)))
            ll_for_shipping_details.setVisibility(View.VISIBLE);

        ll_for_shipping_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShippingDetails();
            }
        });
    }

    /**
     * Razorpay failure shows the failed dialog without finishing, so the user stays on the cart
     * and can try again.
     */
    @Override
    public void onPaymentError(int i, String str, PaymentData razorpayData) {
        paymentFailedDialog("", false);
        Timber.e("PAYMENT ERROR: %s", str);
    }


    /**
     * Handles purchase updates from the billing client by matching them against the orders stored
     * in sharedPreferences. When billingResult.a is 1, a decline toast shows and the stored order
     * for productIdForCancel is dropped. A purchase list settles its first purchase against a
     * stored order with the same product id. A null list also drops the stored order for
     * productIdForCancel.
     */
    @Override
    public void onPurchasesUpdated(d6.e_2 billingResult, List<Purchase> list) {
        List<PurchaseData> purchaseData = this.sharedPreferences.getPurchaseData();
        if (billingResult.a == 1) {
            Toast.makeText(this, "Payment declined", Toast.LENGTH_SHORT).show();

            // Each removal is followed at once by return, so the loop never continues over the
            // changed list.
            for (PurchaseData purchaseData2 : purchaseData) {
                if (this.productIdForCancel.equalsIgnoreCase(purchaseData2.getProduct_id())) {
                    purchaseData.remove(purchaseData2);
                    this.sharedPreferences.setPurchaseData(purchaseData);
                    return;
                }
            }
        } else if (list != null) {
            Log.d(TAG, "onPurchasesUpdated: Purchase item: " + list.size());

            for (PurchaseData purchaseData3 : purchaseData) {
                // Only the first purchase and its first product id are compared. The matching
                // stored order supplies our order id for the server.
                if (((String) list.get(0).a().get(0)).equalsIgnoreCase(purchaseData3.getProduct_id())) {
                    handleInAppBillingPurchase(list.get(0), purchaseData3.get_order_id());
                    return;
                }
            }
        } else {
            Log.d(TAG, "onPurchasesUpdated: Not available for purchase");

            for (PurchaseData purchaseData4 : purchaseData) {
                if (this.productIdForCancel.equalsIgnoreCase(purchaseData4.getProduct_id())) {
                    purchaseData.remove(purchaseData4);
                    this.sharedPreferences.setPurchaseData(purchaseData);
                    return;
                }
            }
        }
    }

    /**
     * Creates the billing client with this activity as context and listener, then connects it. The
     * log messages name the cases: already connected, still connecting, closed, or a fresh bind to
     * the Play Store billing service. Every path except a successful bind reports a result to
     * stateListener at once; after a bind, the result comes from the service connection kept in g.
     */
    private void setupBillingClient() {
        d6.b_2 billingClientImpl = new d6.b_2(true, this, this);
        this.billingClient = billingClientImpl;
        d6.c_2 stateListener = new d6.c_2() {
            @Override
            public void onBillingSetupFinished(d6.e_2 billingResult) {
                if (billingResult.a == 0) {
                    Log.d(TAG, "onBillingSetupFinished:  connected with in_app billing");
                } else {
                    Log.d(TAG, "onBillingSetupFinished:  something wrong");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected: billing disconnected");
            }
        };

        // Connects the billing client to the Play Store billing service
        d6.e_2 setupResult;
        // Field a is set to 1 while connecting and back to 0 when binding fails; the log message
        // marks 3 as the closed state.
        if (billingClientImpl.b()) {
            i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = t_2.h;
        } else if (billingClientImpl.a == 1) {
            i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
            setupResult = t_2.c;
        } else if (billingClientImpl.a == 3) {
            i_2.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            setupResult = t_2.i;
        } else {
            billingClientImpl.a = 1;
            z_2 broadcastManager = billingClientImpl.d;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            y_2 purchasesReceiver = (y_2) broadcastManager.c;
            Context receiverContext = (Context) broadcastManager.b;
            // The receiver for the purchase update broadcasts is registered at most once, and flag
            // c records that it has been.
            if (!purchasesReceiver.c) {
                receiverContext.registerReceiver((y_2) purchasesReceiver.d.c, filter);
                purchasesReceiver.c = true;
            }
            i_2.e("BillingClient", "Starting in-app billing setup.");
            billingClientImpl.g = new d6.s_2(billingClientImpl, stateListener);
            // The bind intent targets the com.android.vending package, and the first service it
            // resolves to must belong to that package. Otherwise binding is skipped and the
            // matching message is logged.
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            List<ResolveInfo> services = billingClientImpl.e.getPackageManager().queryIntentServices(serviceIntent, 0);
            if (services != null && !services.isEmpty()) {
                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    String failureMessage;
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName componentName = new ComponentName(packageName, serviceName);
                        Intent bindIntent = new Intent(serviceIntent);
                        bindIntent.setComponent(componentName);
                        bindIntent.putExtra("playBillingLibraryVersion", billingClientImpl.b);
                        // Flag 1 is BIND_AUTO_CREATE. A true return means the connection is
                        // pending, and its callback reports the result instead of this method.
                        if (billingClientImpl.e.bindService(bindIntent, billingClientImpl.g, 1)) {
                            i_2.e("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        failureMessage = "Connection to Billing service is blocked.";
                    } else {
                        failureMessage = "The device doesn't have valid Play Store.";
                    }
                    i_2.f("BillingClient", failureMessage);
                }
            }
            // When the service cannot be resolved or bound, the client goes back to state 0 so a
            // later setup can try again, and t_2.b is reported.
            billingClientImpl.a = 0;
            i_2.e("BillingClient", "Billing service unavailable on device.");
            setupResult = t_2.b;
        }
        stateListener.onBillingSetupFinished(setupResult);
    }

    /**
     * Starts an in-app purchase for the product_id in the server's order data. It records the id
     * in productIdForCancel, queries the product's details as an inapp product, and continues in
     * startPaymentByGoogleInAppSecondCall on a usable reply. When the client is not ready, only a
     * log line is written and the order stored by initiatePayment stays saved.
     */
    private void startPaymentByGoogleInApp(JSONObject root) {
        if (this.billingClient.b()) {
            List<String> skuList = new ArrayList<>();
            try {
                skuList.add(root.getString("product_id"));
                this.productIdForCancel = root.getString("product_id");

                List<String> skuList1 = new ArrayList<>(skuList);
                d6.a_2 billingClient = this.billingClient;
                d6.i_2 skuDetailsParams = new d6.i_2();
                skuDetailsParams.a = "inapp";
                skuDetailsParams.b = skuList1;
                // The query carries the type inapp and the single product id; its callback decides
                // whether the purchase goes on.
                billingClient.c(skuDetailsParams, new d6.j_2() {
                    @Override
                    public void onSkuDetailsResponse(d6.e_2 result, List<SkuDetails> skuDetailsList) {
                        // A non-zero a or a null list stops here with a toast. An empty list
                        // passes on, and the second step then does nothing.
                        if (result.a != 0 || skuDetailsList == null) {
                            Log.d(TAG, "onSkuDetailsResponse: can't query product");
                            Toast.makeText(CartActivity.this, "Can not query product ", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        startPaymentByGoogleInAppSecondCall(skuDetailsList);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "startPaymentByGoogleInApp: billing client not ready");
        }
    }

    /**
     * Builds the purchase request for the returned details and launches the purchase screen
     * through ProxyBillingActivity. Argument checks throw IllegalArgumentException: there must be
     * at least one SKU and none null, and several SKUs must share a type and a package name unless
     * one is play_pass_subs. Launch failures are passed to e() on the client instead of thrown.
     */
    private void startPaymentByGoogleInAppSecondCall(List<SkuDetails> skuList) {
        if (!skuList.isEmpty()) {
            // Builds the billing flow parameters and launches the purchase screen
            d6.d_2.b_2.a_2 updateParamsBuilder = new d6.d_2.b_2.a_2();
            // With flag a set to true, the old-SKU check further down passes even though no old
            // purchase is given.
            updateParamsBuilder.a = true;
            SkuDetails skuDetails = skuList.get(0);
            ArrayList productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(skuDetails);
            int hasDetails;
            if (!productDetailsParamsList.isEmpty()) {
                hasDetails = 1;
            } else {
                hasDetails = 0;
            }
            if (hasDetails == 0) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            if (hasDetails == 0) {
                throw null;
            }
            if (productDetailsParamsList.contains(null)) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
            if (productDetailsParamsList.size() > 1) {
                SkuDetails firstSkuDetails = (SkuDetails) productDetailsParamsList.get(0);
                String skuType = firstSkuDetails.a();
                int currentSkuDetailsSize = productDetailsParamsList.size();
                for (int i = 0; i < currentSkuDetailsSize; i++) {
                    SkuDetails otherSkuDetails = (SkuDetails) productDetailsParamsList.get(i);
                    if (!skuType.equals("play_pass_subs") && !otherSkuDetails.a().equals("play_pass_subs")
                            && !skuType.equals(otherSkuDetails.a())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = firstSkuDetails.b();
                int currentSkuDetailsSize2 = productDetailsParamsList.size();
                for (int i = 0; i < currentSkuDetailsSize2; i++) {
                    SkuDetails otherSkuDetails = (SkuDetails) productDetailsParamsList.get(i);
                    if (!skuType.equals("play_pass_subs") && !otherSkuDetails.a().equals("play_pass_subs")
                            && !packageName.equals(otherSkuDetails.b())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            d6.d_2 billingFlowParams = new d6.d_2();
            // Flag a is true when the first SKU's b() is non-empty. The support check later counts
            // it as an extra parameter for the buy request.
            billingFlowParams.a = hasDetails != 0 && !((SkuDetails) productDetailsParamsList.get(0)).b().isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.c = null;
            int hasOldSkuInfo;
            // Both old-SKU values are null here, so hasOldSkuInfo is 0 and there is no external
            // transaction id. The first check throws only when both are given.
            if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
                hasOldSkuInfo = 0;
            } else {
                hasOldSkuInfo = 1;
            }
            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSkuInfo != 0 && hasExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (!updateParamsBuilder.a && hasOldSkuInfo == 0 && !hasExternalTransactionId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            d6.d_2.b_2 updateParams = new d6.d_2.b_2();
            updateParams.a = null;
            updateParams.b = 0;
            billingFlowParams.d = updateParams;
            billingFlowParams.f = new ArrayList<>(productDetailsParamsList);
            billingFlowParams.g = false;
            za.h_2 emptyProductList = u_2.b;
            billingFlowParams.e = za.b_2.e;
            d6.b_2 billingClientImpl = (d6.b_2) this.billingClient;
            d6.e_2 launchResult;
            // Two labeled blocks route the results. Leaving clientNotReady reaches the t_2.i
            // result. Leaving handleFailure with launchResult already set skips that assignment.
            // Both end in e() on the client, while a successful launch returns before either.
            handleFailure:
            {
                clientNotReady:
                {
                    if (billingClientImpl.b()) {
                        ArrayList skuDetailsCopy = new ArrayList<>();
                        skuDetailsCopy.addAll(billingFlowParams.f);
                        u_2 productDetailsParams = billingFlowParams.e;
                        Iterator iterator = skuDetailsCopy.iterator();
                        SkuDetails firstSku = (SkuDetails) (iterator.hasNext() ? iterator.next() : null);
                        za.s_2 productIterator = (za.s_2) productDetailsParams.iterator();
                        d6.d_2.a_2 firstProductParams = (d6.d_2.a_2) (productIterator.hasNext() ? productIterator.next() : null);
                        if (firstSku == null) {
                            Objects.requireNonNull(firstProductParams);
                            throw null;
                        }
                        String sku = firstSku.b.optString("productId");
                        String skuType = firstSku.a();
                        // Subscriptions need the client's h flag, extra buy parameters need j, and
                        // more than one SKU needs o. Each missing feature ends with its own result
                        // and no launch.
                        if (skuType.equals("subs") && !billingClientImpl.h) {
                            i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            launchResult = t_2.k;
                        } else if ((billingFlowParams.b == null && billingFlowParams.c == null && billingFlowParams.d.b == 0
                                && !billingFlowParams.a && !billingFlowParams.g ? 0 : 1) != 0 && !billingClientImpl.j) {
                            i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                            launchResult = t_2.f;
                        } else if (skuDetailsCopy.size() > 1 && !billingClientImpl.o) {
                            i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                            launchResult = t_2.l;
                        } else {
                            if (productDetailsParams.isEmpty() || billingClientImpl.p) {
                                Callable callable;
                                // With flag j, the buy request carries the option Bundle built
                                // below; without it, m_2 is used with only the SKU and its type.
                                if (billingClientImpl.j) {
                                    boolean supportsPendingPurchases = billingClientImpl.k;
                                    boolean pendingPurchasesEnabled = billingClientImpl.q;
                                    boolean alternativeBillingEnabled = billingClientImpl.r;
                                    String libraryVersion = billingClientImpl.b;
                                    int billingLogSetting = i_2.a;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = billingFlowParams.d.b;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                        bundle.putString("accountId", billingFlowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", billingFlowParams.c);
                                    }
                                    if (billingFlowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(billingFlowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", billingFlowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("originalExternalTransactionId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Pending purchases are requested only when both k and q are
                                    // set on the client.
                                    if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    List productList;
                                    ArrayList<String> additionalSkus;
                                    ArrayList<String> additionalSkuTypes;
                                    if (!skuDetailsCopy.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> offerIds = new ArrayList<>();
                                        ArrayList<Integer> offerTypes = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        boolean hasOfferIdToken = false;
                                        boolean hasOfferId = false;
                                        int hasOfferType = 0;
                                        boolean hasSerializedDocId = false;
                                        for (SkuDetails details : (ArrayList<SkuDetails>) skuDetailsCopy) {
                                            // For each SKU, the details token, offer token, offer
                                            // id, offer type and doc id go into parallel lists. A
                                            // list is added to the Bundle only when at least one
                                            // SKU had a non-empty value, and every list keeps one
                                            // entry per SKU so the indexes line up.
                                            if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                            }
                                            String offerIdToken = details.b.optString("offerIdToken");
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = details.b.optString("offer_id_token");
                                            }
                                            String offerId = details.b.optString("offer_id");
                                            int offerType = details.b.optInt("offer_type");
                                            String serializedDocId = details.b.optString("serializedDocid");
                                            offerIdTokens.add(offerIdToken);
                                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                            offerIds.add(offerId);
                                            hasOfferId |= !TextUtils.isEmpty(offerId);
                                            offerTypes.add(Integer.valueOf(offerType));
                                            hasOfferType |= offerType != 0 ? 1 : 0;
                                            hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                            serializedDocIds.add(serializedDocId);
                                        }
                                        productList = productDetailsParams;
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (hasOfferIdToken) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        }
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                        }
                                        if (hasOfferType != 0) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                        }
                                        if (hasSerializedDocId) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        // The first SKU is the main one; any others go into
                                        // additionalSkus and additionalSkuTypes in their original
                                        // order.
                                        if (skuDetailsCopy.size() > 1) {
                                            additionalSkus = new ArrayList<>(skuDetailsCopy.size() - 1);
                                            additionalSkuTypes = new ArrayList<>(skuDetailsCopy.size() - 1);
                                            for (int i = 1; i < skuDetailsCopy.size(); i++) {
                                                additionalSkus.add(((SkuDetails) skuDetailsCopy.get(i)).b.optString("productId"));
                                                additionalSkuTypes.add(((SkuDetails) skuDetailsCopy.get(i)).a());
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        productList = productDetailsParams;
                                        additionalSkus = new ArrayList<>(productList.size() - 1);
                                        additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        if (productList.size() > 0) {
                                            Objects.requireNonNull((d6.d_2.a_2) productList.get(0));
                                            throw null;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // An offer id token needs the client's m flag. Without it the
                                    // launch ends with t_2.m.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClientImpl.m) {
                                        launchResult = t_2.m;
                                        break handleFailure;
                                    }
                                    int hasSkuPackageName;
                                    if (!TextUtils.isEmpty(firstSku.b())) {
                                        bundle.putString("skuPackageName", firstSku.b());
                                        hasSkuPackageName = 1;
                                    } else {
                                        if (firstProductParams != null) {
                                            throw null;
                                        }
                                        hasSkuPackageName = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on this activity's intent is forwarded
                                    // together with its installed version, or with package not
                                    // found when that package is absent.
                                    Intent activityIntent = getIntent();
                                    if (activityIntent == null) {
                                        i_2.f("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    billingClientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The flow value is 17 when p is set and the product list is
                                    // non-empty, else 15 when n is set and the SKU had a package
                                    // name, else 9 when k is set, and otherwise 6.
                                    int flowType = billingClientImpl.p && !productList.isEmpty() ? 17
                                            : billingClientImpl.n && hasSkuPackageName != 0 ? 15 : billingClientImpl.k ? 9 : 6;
                                    callable = new d6.l_2(billingClientImpl, flowType, sku, skuType, billingFlowParams, bundle);
                                } else {
                                    callable = new m_2(billingClientImpl, sku, skuType);
                                }
                                // The request runs through h(), and this thread waits up to 5000
                                // ms for it. A timeout or cancellation reports t_2.j, and any
                                // other exception falls through to t_2.i.
                                Future future = billingClientImpl.h(callable, 5000L, null, billingClientImpl.c);
                                try {
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    // A non-zero code in the reply Bundle is wrapped with its
                                    // debug message and passed to e(). Otherwise the BUY_INTENT
                                    // PendingIntent is handed to ProxyBillingActivity, which runs
                                    // the purchase screen, and the result later arrives in
                                    // onPurchasesUpdated.
                                    int responseCode = i_2.a(buyIntentBundle, "BillingClient");
                                    String debugMessage = i_2.d(buyIntentBundle, "BillingClient");
                                    if (responseCode != 0) {
                                        i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        d6.e_2 errorResult = new d6.e_2();
                                        errorResult.a = responseCode;
                                        errorResult.b = debugMessage;
                                        billingClientImpl.e(errorResult);
                                        return;
                                    }
                                    Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                                    proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    startActivity(proxyIntent);
                                } catch (TimeoutException | CancellationException e) {
                                    i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    launchResult = t_2.j;
                                    break handleFailure;
                                } catch (Exception e) {
                                    i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    break clientNotReady;
                                }
                                d6.e_2 okResult = t_2.h;
                                return;
                            }
                            i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            launchResult = t_2.n;
                        }
                        break handleFailure;
                    }
                }
                launchResult = t_2.i;
            }
            billingClientImpl.e(launchResult);
        }
    }

    /**
     * Starts Paytm checkout from the server's order reply. Twelve fields are copied into the
     * order, the order is set on the shared transaction manager, and PaytmPGActivity is started
     * with them. A missing field throws JSONException before anything starts. The callback sends
     * TXN_SUCCESS to finalizePaymentPaytm and every other outcome to paymentFailedDialog with a
     * message.
     */
    private void startPaymentByPaytm(JSONObject rootObject) throws JSONException {
        mi.a_2 transactionManager = mi.a_2.a();
        HashMap<String, String> paramMap = new HashMap<>();

        paramMap.put("MID", rootObject.getString("MID"));
        paramMap.put("ORDER_ID", rootObject.getString("ORDER_ID"));
        paramMap.put("CUST_ID", rootObject.getString("CUST_ID"));
        paramMap.put("MOBILE_NO", rootObject.getString("MOBILE_NO"));
        paramMap.put("EMAIL", rootObject.getString("EMAIL"));
        paramMap.put("MERC_UNQ_REF", rootObject.getString("MERC_UNQ_REF"));
        paramMap.put("CHANNEL_ID", rootObject.getString("CHANNEL_ID"));
        paramMap.put("TXN_AMOUNT", rootObject.getString("TXN_AMOUNT"));
        paramMap.put("WEBSITE", rootObject.getString("WEBSITE"));
        paramMap.put("INDUSTRY_TYPE_ID", rootObject.getString("INDUSTRY_TYPE_ID"));
        paramMap.put("CALLBACK_URL", rootObject.getString("CALLBACK_URL"));
        paramMap.put("CHECKSUMHASH", rootObject.getString("CHECKSUMHASH"));

        uc.g_2 paytm_order = new uc.g_2(paramMap);
        // The manager is shared, so setting the order and copying its MID and ORDER_ID happen
        // under its lock.
        synchronized (transactionManager) {
            transactionManager.a = paytm_order;
            if ((HashMap) transactionManager.a.b != null) {
                transactionManager.e = (String) ((HashMap) transactionManager.a.b).get("MID");
                transactionManager.f = (String) ((HashMap) transactionManager.a.b).get("ORDER_ID");
            }
        }
        mi.b_2 transactionCallback = new mi.b_2() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                Timber.d("onTransactionResponse: %s", bundle.toString());
                // Only STATUS TXN_SUCCESS counts, and its MID, ORDERID and CHECKSUMHASH go to the
                // server for confirmation. Any other status shows RESPMSG in a failed dialog that
                // finishes this screen when its button is pressed.
                if (bundle.getString("STATUS", "").equals("TXN_SUCCESS")) {
                    String MID = bundle.getString("MID", "");
                    String ORDERID = bundle.getString("ORDERID", "");
                    String CHECKSUM = bundle.getString("CHECKSUMHASH", "");
                    finalizePaymentPaytm(MID, ORDERID, CHECKSUM);
                } else {
                    paymentFailedDialog(bundle.getString("RESPMSG", ""), true);
                }
            }

            @Override
            public void networkNotAvailable() {
                paymentFailedDialog(getString(R.string.msg1), false);
                Timber.e("Error: %s", "network");
            }

            @Override
            public void onErrorLoadingWebPage(int i, String str, String str2) {
                paymentFailedDialog(getString(R.string.msg3), false);
                Timber.e("Error web: %s", str);
            }

            @Override
            public void clientAuthenticationFailed(String str) {
                // An authentication failure also hides the cart, and the dialog's button finishes
                // the activity.
                Timber.e("Error auth: %s", str);
                paymentFailedDialog(getString(R.string.msg2), true);
                main_container.setVisibility(View.GONE);
            }

            @Override
            public void onTransactionCancel(String str, Bundle bundle) {
                Timber.e("Error: %s", str);
                paymentFailedDialog(getString(R.string.msg4), false);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Timber.e("Error cancel: %s", "cancel");
                paymentFailedDialog(getString(R.string.msg4), false);
            }

            @Override
            public void someUIErrorOccurred(String str) {
                paymentFailedDialog(getString(R.string.msg3), false);
                Timber.e("Error ui: %s", str);
            }
        };
        // Starts the Paytm payment screen with the prepared order
        synchronized (transactionManager) {
            try {
                boolean isDebuggable = false;
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE. The result is stored in
                // a6.f_2.e, and false is used when the package info cannot be read.
                a6.f_2.e = applicationInfo != null && (applicationInfo.flags &= 2) != 0 ? true : isDebuggable;
                if (mi.e_2.W(this)) {
                    // An order with no parameters is cancelled through the callback with Invalid
                    // Params passed, and no screen starts.
                    if (transactionManager.a != null && ((HashMap) transactionManager.a.b == null || ((HashMap) transactionManager.a.b).size() <= 0)) {
                        transactionCallback.onTransactionCancel("Invalid Params passed", null);
                    } else {
                        // Flag c blocks a second start while one transaction is open. It is set
                        // just before the activity starts, at the same time as the callback is
                        // stored in d and in mi.g_2.
                        if (!transactionManager.c) {
                            Bundle parameters = new Bundle();
                            if (transactionManager.a != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) transactionManager.a.b).entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    mi.e_2.z();
                                    parameters.putString((String) entry.getKey(), (String) entry.getValue());
                                }
                            }
                            mi.e_2.z();
                            Intent intent = new Intent(this, PaytmPGActivity.class);
                            intent.putExtra("mid", transactionManager.e);
                            intent.putExtra("orderId", transactionManager.f);
                            intent.putExtra("Parameters", parameters);
                            intent.putExtra("HIDE_HEADER", true);
                            intent.putExtra("SEND_ALL_CHECKSUM_RESPONSE_PARAMETERS_TO_PG_SERVER", true);
                            transactionManager.c = true;
                            transactionManager.d = transactionCallback;
                            mi.g_2.b().b = transactionCallback;
                            startActivity(intent);
                        }
                        mi.e_2.z();
                    }
                } else {
                    // When W(this) is false, d() is called and the callback reports that no
                    // network is available.
                    transactionManager.d();
                    transactionCallback.networkNotAvailable();
                }
            } catch (Exception e) {
                // Any exception during the start also calls d() and is handed to k0.
                transactionManager.d();
                mi.e_2.k0(e);
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }

    /**
     * a() is called on the billing client when the activity goes away. The client always exists by
     * then because onCreate builds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.billingClient.a();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Razorpay success sends the order id, payment id and signature to the server, and the
     * server's reply decides which dialog shows.
     */
    @Override
    public void onPaymentSuccess(String transaction_id, PaymentData razorpayPaymentData) {
        Timber.d("PAYMENT DATA : %s", razorpayPaymentData.getOrderId());
        finalizePaymentRazorPay(razorpayPaymentData.getOrderId(), razorpayPaymentData.getPaymentId(), razorpayPaymentData.getSignature());
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Opens PayU in a dialog web view by loading a page whose script builds a hidden form from the
     * server's order fields and submits it to PAYU_GATEWAY_URL on load. Before loading, it records
     * the surl and furl hosts and clears payu_page_url, so bridge results count only once the web
     * view reaches one of those hosts. A missing order field throws JSONException before the
     * dialog opens.
     */
    public void startPaymentByPayu(JSONObject root) throws JSONException {
        this.payu_web_view_dialog.setContentView(R.layout.web_view_dialog);
        this.payu_web_view_dialog.setCanceledOnTouchOutside(false);
        this.payu_web_view = this.payu_web_view_dialog.findViewById(R.id.web_view);
        final String payu_data = "<html>\n" +
                "<head></head>\n" +
                "<body></body>\n" +
                "<script>\n" +
                "    function start() {\n" +
                "        let form_html = `\n" +
                "            <form action=" + root.getString("PAYU_GATEWAY_URL") + " method=\"post\" name=\"payment_form\" style=\"display: none;\">\n" +
                "                <input type=\"hidden\" name=\"key\" value=\"" + root.getString("key") + "\" />\n" +
                "                <input type=\"hidden\" name=\"hash\" value=\"" + root.getString("hash") + "\" />\n" +
                "                <input type=\"hidden\" name=\"txnid\" value=\"" + root.getString("txnid") + "\" />\n" +
                "                <input type=\"hidden\" name=\"amount\" value=\"" + root.getString("amount") + "\" />\n" +
                "                <input type=\"hidden\" name=\"firstname\" value=\"" + root.getString("firstname") + "\" />\n" +
                "                <input type=\"hidden\" name=\"email\" value=\"" + root.getString("email") + "\" />\n" +
                "                <input type=\"hidden\" name=\"phone\" value=\"" + root.getString("phone") + "\" />\n" +
                "                <input type=\"hidden\" name=\"productinfo\" value=\"" + root.getString("productinfo") + "\" />\n" +
                "                <input type=\"hidden\" name=\"surl\" value=\"" + root.getString("surl") + "\" />\n" +
                "                <input type=\"hidden\" name=\"furl\" value=\"" + root.getString("furl") + "\" />\n" +
                "                <input type=\"hidden\" name=\"service_provider\" value=\"" + root.getString("service_provider") + "\" />\n" +
                "            </form>`;\n" +
                "        document.body.innerHTML = form_html;\n" +
                "        document.payment_form.submit();\n" +
                "    }\n" +
                "    window.onload = start;\n" +
                "</script>\n" +
                "</html>";
        CookieManager.getInstance().setAcceptThirdPartyCookies(payu_web_view, true);

        // optString means a missing key adds no host instead of throwing; the page text above has
        // already read both keys with getString.
        List<String> callbackHosts = new ArrayList<>();
        addPayuCallbackHost(callbackHosts, root.optString("surl"));
        addPayuCallbackHost(callbackHosts, root.optString("furl"));
        this.payu_callback_hosts = callbackHosts;
        // Clearing the page URL before loading means a bridge call that arrives before the first
        // page starts is rejected.
        this.payu_page_url = null;

        this.payu_web_view.getSettings().setJavaScriptEnabled(true);
        this.payu_web_view.setWebChromeClient(new WebChromeClient());
        // The bridge is exposed to page scripts under the name Android, and the result pages
        // report through payuWebViewCallBack.
        this.payu_web_view.addJavascriptInterface(new WebViewPayuInterface(this), "Android");
        Map<String, String> extra_header = new HashMap<>();
        extra_header.put("X-Device-WebView-Identifier", "web_view_android");
        // Every navigation is reloaded by hand with the X-Device-WebView-Identifier header, so
        // each page request carries it. Returning true cancels the web view's own load of the same
        // URL.
        payu_web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                payu_web_view.loadUrl(url, extra_header);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the page now loading; isPayuCallbackPage reads it whenever the bridge is
                // called.
                payu_page_url = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        // The form page loads from a string, and its onload script submits the form straight away.
        this.payu_web_view.loadData(payu_data, "text/html", "UTF-8");
        this.payu_web_view_dialog.show();
    }

    /**
     * Bridge that the PayU result pages call. It acts only while the web view is on a callback
     * host. A success shows the PayU success dialog, and a failure shows the failed dialog without
     * finishing, with the transaction id as its message.
     */
    public class WebViewPayuInterface {
        private Activity activity;

        public WebViewPayuInterface(Activity activity) {
            this.activity = activity;
        }

        /**
         * Runs on a thread the web view owns, not the UI thread. The host check keeps pages on any
         * other host from reporting a result.
         */
        @JavascriptInterface
        public void payuWebViewCallBack(boolean is_payment_success, String transaction_id) {
            if (!CartActivity.this.isPayuCallbackPage()) {
                return;
            }
            if (is_payment_success) {
                CartActivity.this.paymentSuccessDialog(true);
            } else {
                CartActivity.this.paymentFailedDialog(transaction_id, false);
            }
        }
    }


    /**
     * Adds the host part of url. A null, empty or host-less URL adds nothing, so a reply with
     * neither surl nor furl leaves the list empty and every bridge call is rejected.
     */
    private static void addPayuCallbackHost(List<String> hosts, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if (host != null && !host.isEmpty()) {
            hosts.add(host);
        }
    }

    /**
     * True only when the last started page has a host that matches a recorded callback host,
     * ignoring case. A host that differs from a recorded one only in letter case matches. Before
     * any page has started, or for a URL with no host, the result is false.
     */
    private boolean isPayuCallbackPage() {
        String pageUrl = this.payu_page_url;
        if (pageUrl == null) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        if (host == null) {
            return false;
        }
        for (String allowedHost : this.payu_callback_hosts) {
            if (allowedHost.equalsIgnoreCase(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a validity in days into whole months. Multiples of 30 are divided by 30, other
     * multiples of 365 count 12 months per year, and anything else gives 0. So 90 gives 3, 360
     * gives 12, 730 gives 24 because 730 is not a multiple of 30, 45 gives 0, and 0 days passes
     * the first test and gives 0.
     */
    private int calculateMonthFromDays(int days) {
        int month = 0;
        try {
            if (days % 30 == 0)
                month = days / 30;
            else if (days % 365 == 0)
                month = ((days * 12) / 365);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return month;
    }

    /**
     * Average cost per month, rounded half up by Math.round. Zero months returns 0 instead of
     * dividing. 90 days at 1000 is 333.33 and shows 333; 180 days at 1000 is 166.67 and shows 167.
     */
    private int calculateMonthlyCost(int days, int packageCost) {
        int month = calculateMonthFromDays(days);
        if (month == 0)
            return 0;

        return Math.round((float) packageCost / month);
    }

    /**
     * Confirms an unlock after unlockPackage has created a zero-amount order. It takes txnid from
     * that reply's data and posts it with 0 and success. A true status hides the cart and shows
     * the success dialog, and a false one shows the failed dialog, which finishes. A network
     * failure only closes the progress dialog.
     */
    private void callApiForConfirmation(String data) {
        ApiInterface service = AdapterUtils.createService(false, ApiInterface.class);

        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(getString(R.string.loading_please_wait));
        dialog.setCancelable(false);
        dialog.show();

        String txn_id = "";
        try {
            JSONObject rootObject = new JSONObject(data);
            // When data is not JSON or has no txnid, txn_id stays empty and the request is still
            // sent.
            txn_id = (rootObject.get("txnid")).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The three values go as separate multipart/form-data text parts in this order: txnid, 0
        // and success.
        Call<String> callback = service.unlockPackage(
                RequestBody.create(MediaType.parse("multipart/form-data"), txn_id),
                RequestBody.create(MediaType.parse("multipart/form-data"), 0 + ""),
                RequestBody.create(MediaType.parse("multipart/form-data"), "success")
        );

        callback.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Response responseWrapper = ApiClient.getResponseModal(response.body());

                if (responseWrapper.getStatus()) {
                    CartActivity.this.main_container.setVisibility(View.GONE);
                    CartActivity.this.paymentSuccessDialog(false);
                } else {
                    paymentFailedDialog(responseWrapper.getMsg(), true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {


                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                Timber.e("  Error %s", t.getLocalizedMessage());

            }
        });


    }

    /**
     * Sets the named cart column to null for the current user, which is how an item leaves the
     * saved cart.
     */
    private void deleteCartItem(EduGorillaDatabase db, String field_name) {
        db.dao().updateCartItemField(Prefs.getInt("user_id", 0), field_name, null);
    }

    /**
     * Asks before removing one kind of item. On yes, the matching id becomes null, its row is
     * hidden and its database column is cleared. With all five ids null, the user goes to
     * MainDashboard; otherwise the cart is requested again so totals and gateways are rebuilt. The
     * progress bar shown here is hidden by getCardItem's reply.
     */
    private void deleteItemDialogBox(String type) {
        EduGorillaDatabase instance = EduGorillaDatabase.getDBInstance(this.context);
        CustomAlertDialog alertDialog = new CustomAlertDialog(this.context);
        alertDialog.setBody(getString(R.string.are_you_sure));
        final EduGorillaDatabase eduGorillaDatabase = instance;
        final String str = type;
        alertDialog.setButton1(getString(R.string.is_submit_test), view -> {
            CartActivity.this.progressBar.setVisibility(View.VISIBLE);
            if (str.equals("ts_pack_id")) {
                CartActivity.this.ts_pack_id = null;
                CartActivity.this.ts_layout_view.setVisibility(View.GONE);
                CartActivity.this.deleteCartItem(eduGorillaDatabase, "test_series");
            }
            if (str.equals("book_id")) {
                CartActivity.this.book_id = null;
                CartActivity.this.book_layout_view.setVisibility(View.GONE);
                CartActivity.this.deleteCartItem(eduGorillaDatabase, "book");
                // Removing the book also hides the shipping row, since initiatePayment asks for
                // shipping only when a book is in the cart.
                CartActivity.this.ll_for_shipping_details.setVisibility(View.GONE);
            }
            if (str.equals("pi_pack_id")) {
                CartActivity.this.pi_pack_id = null;
                CartActivity.this.pi_layout_View.setVisibility(View.GONE);
                CartActivity.this.deleteCartItem(eduGorillaDatabase, "mock_pi");
            }
            if (str.equals("video_pack_id")) {
                CartActivity.this.video_pack_id = null;
                CartActivity.this.videos_layout_view.setVisibility(View.GONE);
                CartActivity.this.deleteCartItem(eduGorillaDatabase, "video");
            }
            if (str.equals("ebook_pack_id")) {
                CartActivity.this.ebook_pack_id = null;
                CartActivity.this.ebooks_layout_view.setVisibility(View.GONE);
                CartActivity.this.deleteCartItem(eduGorillaDatabase, "ebook");
            }
            // The cart counts as empty only when all five ids are null.
            if (CartActivity.this.book_id == null && CartActivity.this.pi_pack_id == null && CartActivity.this.ts_pack_id == null && CartActivity.this.video_pack_id == null && CartActivity.this.ebook_pack_id == null) {
                CartActivity.this.goToMainDashboard(alertDialog);
            } else {
                CartActivity cartActivity = CartActivity.this;
                cartActivity.getCardItem(cartActivity.book_id, CartActivity.this.pi_pack_id, CartActivity.this.ts_pack_id, CartActivity.this.video_pack_id, CartActivity.this.ebook_pack_id);
            }
            alertDialog.dismiss();
        });
        alertDialog.setButton3(getString(R.string.text_no), view -> {
            CartActivity.deleteItemDialogBoxCancel(alertDialog, view);
        });
        alertDialog.show();
    }

    /**
     * Asks the server to confirm the Stripe payment by its payment_intent_id, which is also kept
     * as persistOrderId. The status picks the success dialog or the failed dialog that finishes. A
     * network failure only closes the progress dialog.
     */
    private void finalizePaymentByStripe() {
        ProgressDialog dialog = new ProgressDialog(this.context);
        dialog.setMessage(getString(R.string.updating_your_packages));
        dialog.setCancelable(false);
        dialog.show();

        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject rawJson = new JSONObject();
        try {
            rawJson.put("payment_intent_id", this.stripe_payment_intent_id);
            this.persistOrderId = this.stripe_payment_intent_id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<String> retrofitCall = mApiService.makePostRequest("/payment/gateways/stripe",
                RequestBody.create(MediaType.parse("application/json"), rawJson.toString()));

        Timber.d("PARAMS %s", rawJson.toString());

        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Response responseWrapper = ApiClient.getResponseModal(response.body());

                if (responseWrapper.getStatus()) {
                    CartActivity.this.main_container.setVisibility(View.GONE);
                    CartActivity.this.paymentSuccessDialog(false);
                } else {
                    paymentFailedDialog(responseWrapper.getMsg(), true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.e("  Error %s", t.getLocalizedMessage());
            }
        });

    }

    /**
     * Reports a completed in-app purchase: our order id, product id, token and the store's order
     * id go under data, with gateway_type googl. On either status, the stored order with our id is
     * removed so the pending list keeps only unsettled orders. A network failure is only logged,
     * and the stored order stays in place.
     */
    private void finalizePaymentGoogleInApp(final String gateway_order_id, String our_order_id, String purchase_token, String product_id) {
        final ApiInterface service = AdapterUtils.createService(false, ApiInterface.class);
        JSONObject rawJson = new JSONObject();

        try {
            JSONObject data = new JSONObject();
            this.persistOrderId = our_order_id;
            data.put("order_id", our_order_id);
            data.put("product_id", product_id);
            data.put("token", purchase_token);
            data.put("gateway_order_id", gateway_order_id);
            rawJson.put("gateway_type", GATEWAY_GOOGLE_IN_APP);
            rawJson.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<String> callback = service.makePostRequest("/payment/gateways/googleInApp",
                RequestBody.create(MediaType.parse("application/json"), rawJson.toString()));

        Timber.d("PARAMS order_id: %s", our_order_id);

        callback.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());
                Response responseWrapper = ApiClient.getResponseModal(response.body());
                List<PurchaseData> purchaseDataList = sharedPreferences.getPurchaseData();
                if (responseWrapper.getStatus()) {
                    main_container.setVisibility(View.GONE);

                    Toast.makeText(context, R.string.payment_success, Toast.LENGTH_SHORT).show();
                    paymentSuccessDialogForInApp();

                    // Removal stops at the first match, and break ends the loop right after, so
                    // the loop never walks the changed list.
                    if (sharedPreferences.getPurchaseData() != null && sharedPreferences.getPurchaseData().size() > 0) {
                        for (PurchaseData data : purchaseDataList) {
                            if (our_order_id.equalsIgnoreCase(data.get_order_id())) {
                                purchaseDataList.remove(data);
                                sharedPreferences.setPurchaseData(purchaseDataList);
                                break;
                            }
                        }
                    }
                } else {
                    if (sharedPreferences.getPurchaseData() != null && sharedPreferences.getPurchaseData().size() > 0) {
                        for (PurchaseData data : purchaseDataList) {
                            if (our_order_id.equalsIgnoreCase(data.get_order_id())) {
                                purchaseDataList.remove(data);
                                sharedPreferences.setPurchaseData(purchaseDataList);
                                break;
                            }
                        }
                    }
                    paymentFailedDialog(responseWrapper.getMsg(), true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Timber.e("  Error %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the Paytm result as a form for the server to confirm. The status picks the success
     * dialog or the failed dialog that finishes, and a network failure only closes the progress
     * dialog.
     */
    private void finalizePaymentPaytm(String mid, String paytm_order_id, String paytm_checksum_hash) {
        ProgressDialog dialog = new ProgressDialog(this.context);
        dialog.setMessage(getString(R.string.loggin_in));
        dialog.setCancelable(false);
        dialog.show();

        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The TreeMap keeps the form fields sorted by key: CHECKSUMHASH, then MID, then ORDERID.
        final TreeMap<String, String> paramText = new TreeMap<>();
        paramText.put("MID", mid);
        paramText.put("ORDERID", paytm_order_id);
        this.persistOrderId = paytm_order_id;
        paramText.put("CHECKSUMHASH", paytm_checksum_hash);

        mApiService.makePostRequestForm("/payment/gateways/paytm", paramText).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response login social: %s", response.body());

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Response responseWrapper = ApiClient.getResponseModal(response.body());

                if (responseWrapper.getStatus()) {
                    CartActivity.this.main_container.setVisibility(View.GONE);
                    CartActivity.this.paymentSuccessDialog(false);
                } else {
                    paymentFailedDialog(responseWrapper.getMsg(), true);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.e("Social Login Error %s", t.getLocalizedMessage());

            }
        });

    }

    /**
     * Sends the Razorpay payment id, order id and signature under data with gateway_type razor,
     * and keeps the order id as persistOrderId. The status picks the success dialog or the failed
     * dialog that finishes.
     */
    private void finalizePaymentRazorPay(String razor_order_id, String razor_payment_id, String razor_signature) {
        ProgressDialog dialog = new ProgressDialog(this.context);
        dialog.setMessage(getString(R.string.loggin_in));
        dialog.setCancelable(false);
        dialog.show();


        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject rawJson = new JSONObject();

        try {
            JSONObject data = new JSONObject();
            data.put("payment_id", razor_payment_id);
            data.put("order_id", razor_order_id);
            this.persistOrderId = razor_order_id;
            data.put("signature", razor_signature);
            rawJson.put("gateway_type", "razor");
            rawJson.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Call<String> retrofitCall = mApiService.makePostRequest("/payment/gateways/razor",
                RequestBody.create(MediaType.parse("application/json"), rawJson.toString()));

        Timber.d("PARAMS order_id: %s", razor_order_id);

        retrofitCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Response responseWrapper = ApiClient.getResponseModal(response.body());

                if (responseWrapper.getStatus()) {
                    CartActivity.this.main_container.setVisibility(View.GONE);
                    CartActivity.this.paymentSuccessDialog(false);
                } else {
                    paymentFailedDialog(responseWrapper.getMsg(), true);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.e("  Error %s", t.getLocalizedMessage());

            }
        });
    }

    /**
     * Requests details for the given ids and reads each section of the reply by array position.
     * Sections that are absent leave their rows hidden and their model fields untouched.
     * payment_gateway_data must be present with all five flags; a missing one throws JSONException
     * and populateView is never called. A network failure only shows a toast.
     */
    private void getCardItem(Integer book_id, Integer pi_pack_id, Integer ts_pack_id, Integer video_pack_id, Integer ebook_pack_id) {
        AdapterUtils.createService(false, ApiInterface.class)
                .getMultipleCartItem(book_id, pi_pack_id, ts_pack_id, video_pack_id, ebook_pack_id).enqueue(new Callback<String>() {
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response responseWrapper = ApiClient.getResponseModal(response.body());
                // The progress bar is hidden before the status check, so both the error path and
                // the success path clear it.
                CartActivity.this.progressBar.setVisibility(View.GONE);
                if (!responseWrapper.getStatus()) {
                    Utils.showSnackBarLong(CartActivity.this.progressBar, responseWrapper.getMsg());
                    return;
                }

                try {
                    CartItemModal cartItemModal = new CartItemModal();
                    String str_res = responseWrapper.getResult().getData();
                    JSONObject main_obj = new JSONObject(str_res);

                    // package_ts holds the title at 0, the description JSON at 1, the current
                    // price at 2, the original price at 3, the days at 4, the id as a string at 5
                    // and a flag at 6. A true flag opens showAlertMessage.
                    JSONArray array_ts = main_obj.optJSONArray("package_ts");
                    if (array_ts != null) {
                        CartActivity.this.ts_layout_view.setVisibility(View.VISIBLE);
                        CartActivity.this.persistentProductName = (String) array_ts.getString(0);
                        CartActivity.this.persistProductValidity = array_ts.getInt(4);
                        cartItemModal.setTitle(array_ts.getString(0));
                        cartItemModal.setUrl(array_ts.getString(1));
                        cartItemModal.setTsCurrentPrice(array_ts.getInt(2));
                        cartItemModal.setTsOriginalPrice(array_ts.getInt(3));
                        cartItemModal.setDays(array_ts.getInt(4));
                        cartItemModal.setId(Integer.parseInt(array_ts.getString(5)));
                        if (array_ts.getBoolean(6)) {
                            CartActivity.this.showAlertMessage();
                        }
                    }
                    // book_details holds the title at 1, the current price at 2, the image JSON
                    // for setBookImage at 3 and the original price at 4. The thumbnail listener is
                    // set before setBookImage builds the dialog it shows.
                    JSONArray array_book = main_obj.optJSONArray("book_details");
                    if (array_book != null) {
                        CartActivity.this.thumbnail_book.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CartActivity.this.book_preview_dialog_box.showDialog();
                            }
                        });
                        cartItemModal.setBookTitle(array_book.getString(1));
                        cartItemModal.setCurrentBookPrice(array_book.getInt(2));
                        cartItemModal.setOriginalBookPrice(array_book.getInt(4));
                        CartActivity.this.book_layout_view.setVisibility(View.VISIBLE);
                        CartActivity.this.setBookImage(array_book.getString(3));
                    }
                    JSONArray array_pi = main_obj.optJSONArray("package_pi");
                    if (array_pi != null) {
                        CartActivity.this.pi_layout_View.setVisibility(View.VISIBLE);
                        // The interview's original price is computed here, not sent: 1 session
                        // adds 300, 3 sessions add 800, and any other count adds 1300. One session
                        // at 500 therefore shows 800 struck.
                        int max_sessions = array_pi.getInt(1);
                        int current_price = array_pi.getInt(2);
                        int original_price = max_sessions == 1 ? current_price + 300 : max_sessions == 3 ? current_price + 800 : current_price + 1300;
                        cartItemModal.setCurrentPiPrice(current_price);
                        cartItemModal.setOriginalPiPrice(original_price);
                        cartItemModal.setTotalSessions(array_pi.getInt(1));
                    }
                    // The course sections share one layout: title at 1, image path at 3 appended
                    // to the base URL, current price at 4, original price at 5, and an array at 6
                    // whose length is the item count.
                    JSONArray array_videoCourse = main_obj.optJSONArray("video_course_details");
                    if (array_videoCourse != null) {
                        CartActivity.this.videos_layout_view.setVisibility(View.VISIBLE);
                        Glide.with(CartActivity.this.context).load(CommonMethods.getBaseUrl() + array_videoCourse.getString(3))
                                .into(CartActivity.this.video_lectures_preview);
                        cartItemModal.setCurrentVideoLecturePrice(array_videoCourse.getInt(4));
                        cartItemModal.setOriginalVideoLecturePrice(array_videoCourse.getInt(5));
                        cartItemModal.setVideoLectureTitle(array_videoCourse.getString(1));
                        cartItemModal.setTotalVideoLectures(array_videoCourse.getJSONArray(6).length());
                    }
                    JSONArray array_ebookCourse = main_obj.optJSONArray("ebook_course_details");
                    if (array_ebookCourse != null) {
                        CartActivity.this.ebooks_layout_view.setVisibility(View.VISIBLE);
                        Glide.with(CartActivity.this.getApplicationContext()).load(CommonMethods.getBaseUrl() + array_ebookCourse.getString(3))
                                .into(CartActivity.this.ebook_course_preview);
                        cartItemModal.setCurrentEbookCoursePrice(array_ebookCourse.getInt(4));
                        cartItemModal.setOriginalEbookCoursePrice(array_ebookCourse.getInt(5));
                        cartItemModal.setEbookCourseTitle(array_ebookCourse.getString(1));
                        cartItemModal.setTotalEbooks(array_ebookCourse.getJSONArray(6).length());
                    }

                    JSONObject payment_gateway_data = main_obj.getJSONObject("payment_gateway_data");
                    cartItemModal.setRazorpay(payment_gateway_data.getBoolean("razorpay"));
                    cartItemModal.setPaypal(payment_gateway_data.getBoolean("paypal"));
                    cartItemModal.setPaytm(payment_gateway_data.getBoolean("paytm"));
                    cartItemModal.setPayu(payment_gateway_data.getBoolean("payu"));
                    cartItemModal.setStripe(payment_gateway_data.getBoolean("stripe"));

                    CartActivity.this.populateView(cartItemModal);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CartActivity.this.getApplicationContext(), "nope", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to apply coupon_code. On success it shows the discount and computes the
     * payable total from total_current_price, so it must run after populateView. The request
     * carries the test series, book and interview ids. The apply button is swapped for a loader
     * until the reply, and a total of exactly 0 replaces the gateways with the unlock button.
     */
    private void getCouponCode(String coupon_code, int packs_id) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.mkLoader_apply.setVisibility(View.VISIBLE);
        this.btn_apply.setVisibility(View.GONE);
        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JsonObject json_params = new JsonObject();
        Call<String> retrofitCall = null;
        try {
            json_params.addProperty("coupon", coupon_code);
            json_params.addProperty("ts_package_id", this.ts_pack_id);
            json_params.addProperty("book_id", this.book_id);
            json_params.addProperty("pi_package_id", this.pi_pack_id);
            retrofitCall = mApiService.ApplyCouponCode(RequestBody.create(MediaType.parse("application/json"), json_params.toString()));
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        retrofitCall.enqueue(new Callback<String>() {
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                CartActivity.this.progressBar.setVisibility(View.GONE);
                Response responseWrapper = ApiClient.getResponseModal(response.body());
                CartActivity.this.mkLoader_apply.setVisibility(View.GONE);
                CartActivity.this.btn_apply.setVisibility(View.VISIBLE);
                if (!responseWrapper.getStatus()) {
                    Utils.showSnackBarLong(CartActivity.this.progressBar, responseWrapper.getMsg());
                    CartActivity.this.coupon_status.setVisibility(View.GONE);
                    CartActivity.this.ll_coupon_discount.setVisibility(View.GONE);
                    return;
                }
                try {
                    JSONObject rootObject = new JSONObject(String.valueOf(response.body()));
                    // With a total of 1100 and a discount of 100, the payable is 1000 and the
                    // saving message shows the offer discount plus 100. A discount equal to the
                    // total brings it to 0.
                    int discount = rootObject.getJSONObject("result").getJSONObject("data").getInt("discount");
                    int new_total = CartActivity.this.total_current_price - discount;
                    CartActivity.this.ll_coupon_discount.setVisibility(View.VISIBLE);
                    CartActivity.this.tv_coupon_discount.setText("- " + Prefs.getString("currency_symbol", "") + String.valueOf(discount));
                    TextView d = CartActivity.this.tv_total_amount_payable;
                    d.setTypeface(d.getTypeface(), Typeface.BOLD);
                    CartActivity.this.tv_total_amount_payable.setText(Prefs.getString("currency_symbol", "") + String.valueOf(new_total));
                    TextView textView = CartActivity.this.tv_saving_msg;
                    textView.setText(CartActivity.this.getString(R.string.you_are_saving) + " " + Prefs.getString("currency_symbol", "") + String.valueOf(CartActivity.this.total_offer_discount + discount) + " " + CartActivity.this.getString(R.string.with_this_purchase));
                    CartActivity.this.coupon_status.setVisibility(View.VISIBLE);
                    CartActivity.this.coupon_status.setText(CartActivity.this.getString(R.string.coupon_code_applied));
                    CartActivity.this.et_promocode.setEnabled(false);
                    // Only a success stores the code, locks the field and turns the button into
                    // remove, which the button's listener reads as the applied state.
                    CartActivity.this.coupon_code = coupon_code;
                    CartActivity.this.btn_apply.setText(R.string.remove);
                    CartActivity.this.btn_apply.setAllCaps(false);
                    CartActivity.this.ll_promo_code.setVisibility(View.VISIBLE);
                    CartActivity.this.persistentProductView.a(new_total);
                    CartActivity.this.persistProductPrice = (float) new_total;
                    // Exactly 0 swaps the gateways for the unlock button; any other total,
                    // including a negative one, keeps the gateways.
                    if (new_total == 0) {
                        CartActivity.this.ll_other_payment_visibility.setVisibility(View.GONE);
                        CartActivity.this.ll_unlock_package.setVisibility(View.VISIBLE);
                    } else {
                        CartActivity.this.ll_other_payment_visibility.setVisibility(View.VISIBLE);
                        CartActivity.this.ll_unlock_package.setVisibility(View.GONE);
                    }
                    CartActivity.this.persistentProductView.a.put("cc", CartActivity.this.coupon_code + "");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    CartActivity.this.progressBar.setVisibility(View.GONE);
                    return;
                }
            }

            public void onFailure(Call<String> call, Throwable t) {
                CartActivity.this.progressBar.setVisibility(View.GONE);
                Toast.makeText(CartActivity.this.context, CartActivity.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error profile card: %s", t.getLocalizedMessage());
                CartActivity.this.mkLoader_apply.setVisibility(View.GONE);
                CartActivity.this.btn_apply.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Collects billing name, city, state, address, postal code and country in a full-screen dialog
     * before a Stripe order. The country starts as IN when the currency symbol is the rupee symbol
     * and as US otherwise. Continue goes to submitStripeUserDetails, and back on release closes
     * the dialog with a canceled toast.
     */
    private void getStripeUserData() {
        this.stripe_user_detail_dialog = new Dialog(this.context);
        Activity activity = (Activity) context;
        this.stripe_user_detail_dialog.requestWindowFeature(1);
        this.stripe_user_detail_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.stripe_user_detail_dialog.setContentView(R.layout.stripe_payment_user_details);
        Button btn_continue_payment = this.stripe_user_detail_dialog.findViewById(R.id.btn_continue_stripe_payment);
        CountryCodePicker countryCodePicker = this.stripe_user_detail_dialog.findViewById(R.id.country_code_picker);
        EditText name = this.stripe_user_detail_dialog.findViewById(R.id.name_field);
        EditText city = this.stripe_user_detail_dialog.findViewById(R.id.city_field);
        EditText state = this.stripe_user_detail_dialog.findViewById(R.id.state_field);
        EditText address = this.stripe_user_detail_dialog.findViewById(R.id.address_field);
        EditText postal_code = this.stripe_user_detail_dialog.findViewById(R.id.postal_code_field);

        String default_country = Prefs.getString("currency_symbol", "").equals(this.context.getResources().getString(R.string.rupee_symbol)) ? "IN" : "US";
        countryCodePicker.setCountryForNameCode(default_country);

        btn_continue_payment.setOnClickListener(v -> submitStripeUserDetails(name, city, state, address, postal_code, countryCodePicker, v));

        this.stripe_user_detail_dialog.getWindow().setLayout(-1, -1);
        this.stripe_user_detail_dialog.setCancelable(false);
        this.stripe_user_detail_dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown only while this activity is not finishing.
        if (!activity.isFinishing()) {
            this.stripe_user_detail_dialog.show();
        } else {
            this.stripe_user_detail_dialog.dismiss();
        }
        // Key 4 is KEYCODE_BACK and action 1 is ACTION_UP. The listener returns true for every
        // key, so only back on release does anything and all other keys are swallowed.
        this.stripe_user_detail_dialog.setOnKeyListener((di, i, event) -> {
            if (i != 4 || event.getAction() != 1) {
                return true;
            }
            Toast.makeText(getApplicationContext(), context.getResources().getString(R.string.payment_canceled), 1).show();
            CartActivity.this.stripe_user_detail_dialog.dismiss();
            return true;
        });
    }

    /**
     * Reached when the last item is deleted: a long toast, MainDashboard, then this activity
     * finishes.
     */
    private void goToMainDashboard(CustomAlertDialog alertDialog) {
        Toast.makeText(this.context, "No Product in the cart, please select a product.", 1).show();
        startActivity(new Intent(this, MainDashboard.class));
        alertDialog.dismiss();
        finish();
    }

    /**
     * Asks the server whether in-app billing is on. Reply data containing true anywhere shows only
     * the in-app row and hides the other gateways and the coupon rows; other data shows the other
     * gateways and the promo row. A false status only shows a toast with the message.
     */
    private void hitApiToCheckInAppVisibility() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(CartActivity.this.getString(R.string.loading_please_wait));
        dialog.setCancelable(false);
        dialog.show();

        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> retrofitCall = mApiService.makeGetRequest("/api/v1/android/in_app_billing_status");
        retrofitCall.enqueue(new Callback<String>() {
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());
                try {
                    Response responseWrapper = ApiClient.getResponseModal(response.body());
                    if (responseWrapper.getStatus()) {
                        if (responseWrapper.getResult().getData().contains("true")) {
                            CartActivity.this.ll_google_in_app.setVisibility(View.VISIBLE);
                            CartActivity.this.ll_other_payment_visibility.setVisibility(View.GONE);
                            CartActivity.this.ll_for_promo_visibility.setVisibility(View.GONE);
                            CartActivity.this.ll_coupon_discount.setVisibility(View.GONE);
                        } else {
                            CartActivity.this.ll_google_in_app.setVisibility(View.GONE);
                            CartActivity.this.ll_other_payment_visibility.setVisibility(View.VISIBLE);
                            CartActivity.this.ll_for_promo_visibility.setVisibility(View.VISIBLE);
                            CartActivity.this.ll_coupon_discount.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(CartActivity.this, "Response : " + responseWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CartActivity.this.context, CartActivity.this.context.getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
                } finally {
                    // The dismissal sits in finally, so the dialog closes on every onResponse
                    // outcome, including a parse error.
                    try {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.e("  Error %s", t.getLocalizedMessage());

            }
        });
    }

    /**
     * Single-pack start that hands the pack id and the coupon, or an empty string when there is
     * none, to MultiplePaymentActivity.
     */
    private void initiatePayment(int i, String str) {
        new ProgressDialog(this.context).setMessage(getString(R.string.starting_payment));
        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject PARAMS = new JSONObject();
        try {
            PARAMS.put("pack_id", String.valueOf(i));
            PARAMS.put("gateway_type", this.payment_gateway);
            if (str != null) {
                PARAMS.put("coupon_code", str);
            } else {
                PARAMS.put("coupon_code", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this.context, MultiplePaymentActivity.class);
        intent.putExtra("pack_id", String.valueOf(i));
        if (str != null) {
            intent.putExtra("coupon_code", str);
        } else {
            intent.putExtra("coupon_code", "");
        }
        startActivity(intent);
    }

    /**
     * Asks the server for one order covering every item in the cart with the chosen gateway, then
     * starts that gateway with the order data. A book bought in rupees needs complete shipping
     * details; otherwise no request is sent and the shipping row blinks. On success it records
     * transaction_id for the gateway, starts it and logs payment_initiation.
     */
    private void initiatePayment(Integer ts_pack_id, Integer book_id, Integer pi_pack_id,
                                 Integer video_pack_id, Integer ebook_pack_id, String coupon_code, String gateway_type) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.starting_payment));
        dialog.show();

        // PayU orders go through the referer client; every other gateway uses the plain client.
        ApiInterface mApiService = (gateway_type.equals(GATEWAY_PAYU) ? ApiClient.getInstance().getRefererClient(false) : ApiClient.getInstance().getClient(false)).create(ApiInterface.class);
        JSONObject PARAMS = new JSONObject();

        try {
            if (ts_pack_id != null) {
                PARAMS.put("pack_id", String.valueOf(ts_pack_id));
            }
            if (book_id != null) {
                PARAMS.put("book_id", String.valueOf(book_id));
            }
            if (pi_pack_id != null) {
                // Pack and book ids are sent as strings, while interview, video and ebook ids are
                // sent as numbers.
                PARAMS.put("pi_package_id", pi_pack_id);
            }
            if (video_pack_id != null) {
                PARAMS.put("vdco_id", video_pack_id);
            }
            if (ebook_pack_id != null) {
                PARAMS.put("ebco_id", ebook_pack_id);
            }

            PARAMS.put("gateway_type", gateway_type);

            // Stripe orders carry the details from the billing form that submitStripeUserDetails
            // stored just before.
            if (gateway_type.equals("stripe")) {
                JSONObject billing_details = new JSONObject();
                billing_details.put("name", this.stripe_user_name);
                billing_details.put("address", this.stripe_user_address);
                billing_details.put("city", this.stripe_user_city);
                billing_details.put("state", this.stripe_user_state);
                billing_details.put("country", this.stripe_country_name_code);
                billing_details.put("pincode", this.stripe_postal_code);
                PARAMS.put("billing_details", billing_details);
            }

            if (book_id != null && Prefs.getString("currency_symbol", "").equals(context.getResources().getString(R.string.rupee_symbol))) {

                // The alternate phone and the country are not checked here; every other shipping
                // field must be non-empty.
                if (shipping_user_name.equals("") ||
                        shipping_user_address.equals("") ||
                        shipping_user_city.equals("") ||
                        shipping_user_state.equals("") ||
                        shipping_postal_code.equals("") ||
                        shipping_user_email.equals("") ||
                        shipping_phone_number.equals("") ||
                        shipping_landmark.equals("")) {


                    // Missing shipping info stops the order here. The dialog closes, is_clicked is
                    // cleared so Razorpay can be tapped again, and the shipping row blinks to draw
                    // attention.
                    Toast.makeText(context, R.string.fill_shipping_info, Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    this.is_clicked = false;
                    manageShippingBlinkEffect();
                    return;
                }


                JSONObject shipping_details = new JSONObject();
                shipping_details.put("name", this.shipping_user_name);
                shipping_details.put("address", this.shipping_user_address);
                shipping_details.put("city", this.shipping_user_city);
                shipping_details.put("state", this.shipping_user_state);
                shipping_details.put("country", this.shipping_country_name_code);
                shipping_details.put("email", this.shipping_user_email);
                shipping_details.put("phone", this.shipping_phone_number);
                shipping_details.put("landmark", this.shipping_landmark);
                shipping_details.put("pincode", this.shipping_postal_code);
                shipping_details.put("alternate_phone", this.shipping_alternate_phone_number);
                PARAMS.put("shipping_details", shipping_details);
            }

            if (coupon_code != null) {
                PARAMS.put("coupon_code", coupon_code);
            } else {
                PARAMS.put("coupon_code", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Timber.d("Request params:   %s", PARAMS.toString());

        Call<String> retrofitCall = mApiService.StartPayment(RequestBody.create(MediaType.parse("application/json"), PARAMS.toString()));
        retrofitCall.enqueue(new Callback<String>() {
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Response responseWrapper = ApiClient.getResponseModal(response.body());
                Timber.d("Response success:   %s", response.body());

                if (responseWrapper.getStatus()) {
                    try {
                        JSONObject dataJson = new JSONObject(responseWrapper.getResult().getData());
                        CartActivity.this.is_clicked = false;
                        PurchaseData purchaseData = new Gson().fromJson(dataJson.toString(), PurchaseData.class);
                        // Each gateway takes its own id: Razorpay and PayU use the transaction id,
                        // in-app the order id, and Paytm and PayPal ORDER_ID. Stripe keeps the
                        // payment intent id, which finalizePaymentByStripe sends later.
                        if (gateway_type.equals(GATEWAY_RAZORPAY)) {
                            transaction_id = purchaseData.getTxnId();
                            CartActivity.this.eCommerceMarketingAnalyticsPaymentInitiation();
                            CartActivity.this.startPaymentByRazorPay(dataJson);
                        } else if (gateway_type.equals(GATEWAY_GOOGLE_IN_APP)) {
                            transaction_id = purchaseData.get_order_id();

                            // A stored order with the same product id means an earlier purchase of
                            // it is not settled yet, so the pending dialog shows instead of a
                            // second purchase. Otherwise the new order is stored before the
                            // purchase starts, so onPurchasesUpdated can match it.
                            boolean is_new_order = true;

                            if (sharedPreferences.getPurchaseData() != null && sharedPreferences.getPurchaseData().size() > 0) {
                                for (PurchaseData data : sharedPreferences.getPurchaseData()) {
                                    if (purchaseData.getProduct_id().equalsIgnoreCase(data.getProduct_id())) {
                                        is_new_order = false;
                                        break;
                                    }
                                }
                                if (is_new_order) {
                                    sharedPreferences.addPurchaseData(dataJson.toString());
                                    eCommerceMarketingAnalyticsPaymentInitiation();
                                    startPaymentByGoogleInApp(dataJson);
                                } else {
                                    paymentPendingDialog();
                                }
                            } else {
                                // With no stored orders at all, the new order is stored and the
                                // purchase starts at once.
                                sharedPreferences.addPurchaseData(dataJson.toString());
                                eCommerceMarketingAnalyticsPaymentInitiation();
                                startPaymentByGoogleInApp(dataJson);
                            }
                        } else if (gateway_type.equals(GATEWAY_PAYU)) {
                            transaction_id = purchaseData.getTxnId();
                            CartActivity.this.eCommerceMarketingAnalyticsPaymentInitiation();
                            CartActivity.this.startPaymentByPayu(dataJson);
                        } else if (gateway_type.equals(GATEWAY_PAYTM)) {
                            transaction_id = purchaseData.get_ORDER_ID();
                            CartActivity.this.eCommerceMarketingAnalyticsPaymentInitiation();
                            CartActivity.this.startPaymentByPaytm(dataJson);
                        } else if (gateway_type.equals(GATEWAY_PAYPAL)) {
                            transaction_id = purchaseData.get_ORDER_ID();
                            CartActivity.this.eCommerceMarketingAnalyticsPaymentInitiation();
                            CartActivity.this.startPaymentByPayPal(dataJson);
                        } else if (gateway_type.equals(GATEWAY_STRIPE)) {
                            CartActivity.this.eCommerceMarketingAnalyticsPaymentInitiation();
                            CartActivity.this.stripe_payment_intent_id = dataJson.getString("payment_intent_id");
                            CartActivity.this.startPaymentByStripe(dataJson.getString("publishable_key"), dataJson.getString("client_secret"));
                        }
                        // The gateway is recorded after the start call, so the initiation event
                        // and the later success or failure events carry it.
                        CartActivity.this.persistentPaymentGateway = gateway_type;
                        hf.c_2 eventParams = new hf.c_2();
                        eventParams.a("package_id", CartActivity.this.persistProductId);
                        eventParams.a("package_name", CartActivity.this.persistentProductName);
                        eventParams.a("amount", CartActivity.this.persistProductPrice);
                        eventParams.a("payment_gateway", CartActivity.this.persistentPaymentGateway);
                        eventParams.a("app_name", getString(R.string.app_name));
                        eventParams.a("app_package", getPackageName());

                        Context context = getApplicationContext();

                        Bundle myParams = new Bundle();
                        myParams.putString("package_id", CartActivity.this.persistProductId);
                        myParams.putString("package_name", CartActivity.this.persistentProductName);
                        myParams.putFloat("amount", CartActivity.this.persistProductPrice);
                        myParams.putString("payment_gateway", CartActivity.this.persistentPaymentGateway);
                        AppController.logFacebookAndGoogleAnalyticsEvent(myParams, "payment_initiation");

                        gf.a_2.a(context).k("payment_initiation", eventParams);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A false status only re-enables Razorpay taps; no message is shown.
                    CartActivity.this.is_clicked = false;
                }

            }

            public void onFailure(Call<String> call, Throwable t) {
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CartActivity.this.is_clicked = false;
                Toast.makeText(CartActivity.this.context, CartActivity.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.d("response error: %s", t.getLocalizedMessage());

            }
        });
    }

    /**
     * Null is invalid; otherwise the whole text must match Android's Patterns.EMAIL_ADDRESS.
     */
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Loads the filled PayPal page with JavaScript, file access, a wide viewport and the Android
     * bridge set up first, so the page can call finalizePaymentPayPal as soon as it runs.
     */
    private void loadPayPalPage(String html_data, ProgressDialog dialog) {
        this.paypal_web_view.getSettings().setUserAgentString("chrome");
        this.paypal_web_view.getSettings().setJavaScriptEnabled(true);
        this.paypal_web_view.getSettings().setAllowFileAccess(true);
        this.paypal_web_view.getSettings().setUseWideViewPort(true);
        this.paypal_web_view.getSettings().setLoadWithOverviewMode(true);
        this.paypal_web_view.setWebChromeClient(new WebChromeClient());
        this.paypal_web_view.addJavascriptInterface(new WebViewPaypalPaymentInterface(this), "Android");
        // The asset path as base URL makes the page's relative references resolve inside the
        // assets folder; the trailing null sets no history URL.
        this.paypal_web_view.loadDataWithBaseURL("file:///android_asset/paypal_payment_gateway.html", html_data, "text/html", "utf-8", null);
        // The progress dialog closes one second after loading starts, not when the page finishes.
        new Handler().postDelayed(dialog::dismiss, 1000);
    }

    /**
     * Flashes the shipping row from light red to light yellow to transparent white over 800 ms.
     * REVERSE with 4 repeats runs five passes, about 4000 ms in all, and ends on a forward pass at
     * transparent white. ArgbEvaluator blends the colors channel by channel instead of as plain
     * integers.
     */
    private void manageShippingBlinkEffect() {
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(ll_for_shipping_details, "backgroundColor", getResources().getColor(R.color.edugorilla_light_red), getResources().getColor(R.color.light_yellow), getResources().getColor(R.color.transparent_white));
        colorAnim.setDuration(800);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.setRepeatCount(4);
        colorAnim.start();
    }

    /**
     * A completed sheet goes to finalizePaymentByStripe, a canceled one shows a toast, and a
     * failure is only logged, with no dialog.
     */
    private void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        if (paymentSheetResult instanceof PaymentSheetResult.Canceled) {
            Toast.makeText(getApplicationContext(), context.getResources().getString(R.string.payment_canceled), 1).show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            Timber.tag("Failed").e(String.valueOf(((PaymentSheetResult.Failed) paymentSheetResult).getError()));
        } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            finalizePaymentByStripe();
        }
    }

    /**
     * Shows the failed dialog and logs payment_failure with the persist fields. Its button also
     * closes the PayU dialog if it is open, and it finishes this activity only when finish is
     * true. A false value leaves the user on the cart to retry.
     */
    private void paymentFailedDialog(String msg, boolean finish) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_payment_failed);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_action = dialog.findViewById(R.id.btn_action);

        btn_action.setOnClickListener(v -> dismissPaymentFailed(dialog, finish, v));
        Dialogs.showDialogWithExceptionHandling(dialog);


        hf.c_2 eventParams = new hf.c_2();
        eventParams.a("package_id", persistProductId);
        eventParams.a("package_name", persistentProductName);
        eventParams.a("amount", persistProductPrice);
        eventParams.a("payment_gateway", persistentPaymentGateway);
        eventParams.a("app_name", getString(R.string.app_name));
        eventParams.a("app_package", getPackageName());

        Context context = getApplicationContext();

        Bundle myParams = new Bundle();
        myParams.putString("package_id", persistProductId);
        myParams.putString("package_name", persistentProductName);
        myParams.putFloat("amount", persistProductPrice);
        myParams.putString("payment_gateway", persistentPaymentGateway);
        AppController.logFacebookAndGoogleAnalyticsEvent(myParams, "payment_failure");

        gf.a_2.a(context).k("payment_failure", eventParams);

    }

    /**
     * Shows the pending state; its button dismisses the dialog and finishes this activity.
     */
    private void paymentPendingDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_payment_pending);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.getWindow().setAttributes(layoutParams);

        Button button = dialog.findViewById(R.id.btn_action);
        ImageView successIcon = dialog.findViewById(R.id.iv_success);
        ImageView pendingIcon = dialog.findViewById(R.id.iv_pending);
        ((TextView) dialog.findViewById(R.id.tv_payment_title)).setText(R.string.payment_pending);
        successIcon.setVisibility(View.GONE);
        pendingIcon.setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.message)).setText(context.getString(R.string.sorry_your_payment_pending));
        button.setOnClickListener((v) -> {
            CartActivity.this.dismissPaymentPending(dialog, v);
        });

        Dialogs.showDialogWithExceptionHandling(dialog);
    }

    /**
     * Posts the number for verification. On success it saves the number as the stored mobile,
     * passes it together with url, the intent coupon and the X-Device-Signup-Auth reply header to
     * PhoneVerificationActivity, finishes, and closes the phone dialog if it is still showing.
     */
    private void sendPhone(String str, String str2, ProgressDialog progressDialog) {
        ApiInterface apiInterface = AdapterUtils.createService(false, ApiInterface.class);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("phone_no", str);
        } catch (Exception unused) {
            Toast.makeText(this.context, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
        }

        apiInterface.sendPhoneToVerify(RequestBody.create(MediaType.parse("application/json"), jSONObject.toString())).enqueue(new Callback<String>() {
            public void onResponse(Call<String> retrofitCall, retrofit2.Response<String> response) {
                try {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.d("Response success:   " + response.body());
                Response model = ApiClient.getResponseModal(response.body());
                // Only a true status stores the number. A false one keeps the dialog open and
                // shows the server message at the save button.
                if (model.getStatus()) {
                    Prefs.putString("mobile", str);
                    String signup_auth = response.headers().get("X-Device-Signup-Auth");
                    Toast.makeText(CartActivity.this, CartActivity.this.getString(R.string.text_success), Toast.LENGTH_SHORT).show();
                    AlertDialog alertDialog = CartActivity.this.dialog;
                    // The number is verified with the OTP sent to it; the verification screen
                    // opens the cart again.
                    startActivity(new Intent(CartActivity.this, PhoneVerificationActivity.class).putExtra("mobile", str)
                            .putExtra("url", str2).putExtra("coupon", coupon).putExtra("X-Device-Signup-Auth", signup_auth));
                    finish();
                    if (alertDialog != null && alertDialog.isShowing()) {
                        CartActivity.this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                Utils.showSnackBarLong(CartActivity.this.save_mobile, model.getMsg());
            }

            public void onFailure(Call<String> retrofitCall, Throwable th) {
                try {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.d("response error: " + th.getLocalizedMessage());
                Toast.makeText(CartActivity.this, CartActivity.this.getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Toast.makeText(CartActivity.this.context, "Fail", Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void deleteItemDialogBoxCancel(CustomAlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * All five text fields must be non-empty, or only a toast shows. The values and the selected
     * country code are then stored, the dialog closes, and the order is created with gateway_type,
     * which stripeClicked set to stripe.
     */
    private void submitStripeUserDetails(EditText name, EditText city, EditText state, EditText address, EditText postal_code, CountryCodePicker countryCodePicker, View view) {
        if (MiscHelpers.isEmpty(name) || MiscHelpers.isEmpty(city) ||
                MiscHelpers.isEmpty(state) || MiscHelpers.isEmpty(address) || MiscHelpers.isEmpty(postal_code)) {
            Toast.makeText(getApplicationContext(), context.getResources().getString(R.string.missing_detail_stripe), 1).show();
        } else {
            this.stripe_user_name = name.getText().toString();
            this.stripe_user_city = city.getText().toString();
            this.stripe_user_state = state.getText().toString();
            this.stripe_user_address = address.getText().toString();
            this.stripe_country_name_code = countryCodePicker.getSelectedCountryNameCode();
            this.stripe_postal_code = postal_code.getText().toString();
            stripe_user_detail_dialog.dismiss();
            initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id, this.coupon_code, this.gateway_type);
        }
    }

    private void finishActivity(View view) {
        finish();
    }

    /**
     * For a coupon that covers the whole price: the order goes through unlockPackage instead of a
     * gateway, and only the test series id and the coupon are sent.
     */
    private void unlockPackageClicked(View view) {
        gateway_type = GATEWAY_RAZORPAY;
        unlockPackage(this.ts_pack_id, coupon_code, gateway_type);
    }

    private void payUClicked(View view) {
        gateway_type = GATEWAY_PAYU;
        initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id,
                coupon_code, gateway_type);
    }

    private void googleInAppClicked(View view) {
        this.gateway_type = GATEWAY_GOOGLE_IN_APP;
        initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id,
                coupon_code, gateway_type);
    }

    /**
     * Razorpay is the only gateway that ignores repeat taps. is_clicked stays true until
     * initiatePayment clears it.
     */
    private void razorPayClicked(View view) {
        if (!is_clicked) {
            is_clicked = true;
            gateway_type = GATEWAY_RAZORPAY;
            initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id,
                    coupon_code, gateway_type);
        }
    }

    private void payPalClicked(View view) {
        gateway_type = GATEWAY_PAYPAL;
        initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id,
                coupon_code, gateway_type);
    }

    private void payTmClicked(View view) {
        gateway_type = GATEWAY_PAYTM;
        initiatePayment(this.ts_pack_id, this.book_id, this.pi_pack_id, this.video_pack_id, this.ebook_pack_id,
                coupon_code, gateway_type);
    }

    /**
     * Cash on delivery leaves this screen for COD with the coupon and the test series id; no order
     * is created here.
     */
    private void codClicked(View view) {
        gateway_type = GATEWAY_COD;
        startActivity(new Intent(context, COD.class).putExtra("coupon_code", coupon_code)
                .putExtra("pack_id", this.ts_pack_id));
    }

    /**
     * Stripe needs the billing form first, and the order is created only when that form is
     * submitted.
     */
    private void stripeClicked(View view) {
        gateway_type = GATEWAY_STRIPE;
        getStripeUserData();
    }

    private void closeClicked(View view) {
        finish();
    }

    /**
     * Also closes the PayU dialog, so a failure reported by its page does not leave the web view
     * open behind the dialog.
     */
    private void dismissPaymentFailed(Dialog dialog, boolean finish, View view) {
        dialog.dismiss();
        if (payu_web_view_dialog.isShowing())
            payu_web_view_dialog.dismiss();
        if (finish)
            finish();
    }

    private void dismissPaymentPending(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    private void dismissPaymentSuccessForInApp(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    /**
     * Checks the shipping form in this order: name, email format, state, city, address, landmark,
     * a 6 character postal code, a 10 character phone and a 10 character alternate phone. The
     * first failing field gets the error and focus. When every check passes, the values are stored
     * and the dialog closes; initiatePayment reads them later.
     */
    private void setShippingDetailsSubmit(EditText name, Activity activity, EditText email, EditText state, EditText city, EditText address, EditText landmark, EditText postal_code, EditText phone_number, EditText alternate_phone_number, View view) {
        if (name.getText().toString().trim().isEmpty()) {
            name.setError(activity.getResources().getString(R.string.enter_your_name_stripe));
            name.requestFocus();
        } else if (email.getText().toString().trim().isEmpty() || !isValidEmail(email.getText().toString().trim())) {
            name.setError(null);
            email.setError(activity.getResources().getString(R.string.enter_your_email));
            email.requestFocus();
        } else if (state.getText().toString().trim().isEmpty()) {
            email.setError(null);
            state.setError(activity.getResources().getString(R.string.enter_your_state_stripe));
            state.requestFocus();
        } else if (city.getText().toString().trim().isEmpty()) {
            state.setError(null);
            city.setError(activity.getResources().getString(R.string.enter_your_city_stripe));
            city.requestFocus();
        } else if (address.getText().toString().trim().isEmpty()) {
            city.setError(null);
            address.setError(activity.getResources().getString(R.string.enter_your_shipping_address));
            address.requestFocus();
        } else if (landmark.getText().toString().trim().isEmpty()) {
            postal_code.setError(null);
            landmark.setError(activity.getResources().getString(R.string.enter_your_landmark));
            landmark.requestFocus();
        } else if (postal_code.getText().toString().trim().length() != 6) {
            address.setError(null);
            postal_code.setError(activity.getResources().getString(R.string.invalid_postal_code));
            postal_code.requestFocus();
        } else if (phone_number.getText().toString().trim().length() != 10) {
            landmark.setError(null);
            phone_number.setError(activity.getResources().getString(R.string.invalid_mobile_no));
            phone_number.requestFocus();
        } else if (alternate_phone_number.getText().toString().trim().length() != 10) {
            phone_number.setError(null);
            alternate_phone_number.setError(activity.getResources().getString(R.string.invalid_mobile_no));
            alternate_phone_number.requestFocus();
        } else {
            // The stored values are the text as typed, although the checks used trimmed text, and
            // the country is always IN.
            this.shipping_user_name = name.getText().toString();
            this.shipping_user_city = city.getText().toString();
            this.shipping_user_state = state.getText().toString();
            this.shipping_user_address = address.getText().toString();
            this.shipping_country_name_code = "IN";
            this.shipping_postal_code = postal_code.getText().toString();
            this.shipping_user_email = email.getText().toString();
            this.shipping_landmark = landmark.getText().toString();
            this.shipping_phone_number = phone_number.getText().toString();
            this.shipping_alternate_phone_number = alternate_phone_number.getText().toString();
            shipping_user_detail_dialog.dismiss();
        }
    }

    /**
     * Bridge that the PayPal page calls with an order id. The server confirms the order, and the
     * reply restores the cart view and picks the dialog.
     */
    public class WebViewPaypalPaymentInterface {
        private Activity activity;

        public WebViewPaypalPaymentInterface(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts the order id for confirmation. Success needs both a true status and a non-null
         * body, and anything else shows the failed dialog that finishes.
         */
        @JavascriptInterface
        public void finalizePaymentPayPal(String order_id) {
            ProgressDialog progress_dialog = new ProgressDialog(CartActivity.this.context);
            progress_dialog.setMessage(CartActivity.this.getString(R.string.loading_please_wait));
            progress_dialog.setCancelable(false);
            progress_dialog.show();

            ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
            JSONObject rawJson = new JSONObject();
            try {
                rawJson.put("order_id", order_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Call<String> retrofitCall = mApiService.makePostRequest("/payment/gateways/paypal", RequestBody.create(MediaType.parse("application/json"), rawJson.toString()));

            retrofitCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Timber.d("Response  : %s", response.body());

                    try {
                        if (progress_dialog.isShowing())
                            progress_dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Response responseWrapper = ApiClient.getResponseModal(response.body());
                    CartActivity.this.paypal_web_view.setVisibility(View.GONE);
                    CartActivity.this.nested_scroll_view.setVisibility(View.VISIBLE);

                    // The web view is hidden and the cart restored before this check, so either
                    // dialog appears over the cart.
                    if (responseWrapper.getStatus() && response.body() != null) {
                        CartActivity.this.main_container.setVisibility(View.GONE);
                        CartActivity.this.paymentSuccessDialog(false);
                    } else {
                        paymentFailedDialog(responseWrapper.getMsg(), true);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    try {
                        if (progress_dialog.isShowing())
                            progress_dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Timber.e("  Error %s", t.getLocalizedMessage());

                    // On network failure, the file named after the order id with .html is deleted
                    // from app storage, and the web view stays on screen.
                    FileUtil.deleteDownloadedFile(CartActivity.this.getApplicationContext(),
                            String.valueOf(CartActivity.this.getFileStreamPath(order_id + ".html")));
                }
            });
        }
    }

    /**
     * Asks for a mobile number before checkout. The dialog cannot be cancelled by touch; back on
     * release closes it and finishes this activity. Save stays disabled until at least 4 trimmed
     * characters are typed, and str is passed on to sendPhone.
     */
    public void OpenPhoneUpdateDialog(final String str) {
        final EditText editText;
        View inflate = getLayoutInflater().inflate(R.layout.phone_no_verification_layout_dialog, null);
        editText = inflate.findViewById(R.id.et_mobile);
        this.save_mobile = inflate.findViewById(R.id.save_mobile);
        this.save_mobile.setEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                if (editText.getText().toString().trim().length() < 4) {
                    CartActivity.this.save_mobile.setEnabled(false);
                } else {
                    CartActivity.this.save_mobile.setEnabled(true);
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.save_mobile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String trim = editText.getText().toString().trim();
                // The length is checked again on click; a shorter entry shows Invalid Mobile No at
                // the button and nothing is sent.
                if (trim.trim().length() < 4) {
                    Utils.showSnackBarLong(CartActivity.this.save_mobile, "Invalid Mobile No");
                    return;
                }
                ProgressDialog progressDialog = new ProgressDialog(CartActivity.this.context);
                progressDialog.setMessage(CartActivity.this.getString(R.string.verifying));
                progressDialog.setCancelable(false);
                progressDialog.show();
                CartActivity.this.sendPhone(trim, str, progressDialog);
            }
        });
        DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Key 4 is back and action 1 is release. Canceled key events and every other key
                // fall through with false.
                if (i != 4 || keyEvent.getAction() != 1 || keyEvent.isCanceled()) {
                    return false;
                }
                dialogInterface.cancel();
                CartActivity.this.finish();
                return true;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnKeyListener(keyListener);
        builder.setView(inflate);
        builder.setCancelable(false);
        this.dialog = builder.create();
        this.dialog.show();
        // ColorDrawable(0) is fully transparent, and gravity 16 is CENTER_VERTICAL.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.getWindow().setGravity(16);
    }

    /**
     * Opens the shipping form filled in with any details saved earlier, so reopening it edits the
     * last submission. Continue validates through setShippingDetailsSubmit. Back on release closes
     * the form without saving, and every other key is swallowed.
     */
    private void setShippingDetails() {
        shipping_user_detail_dialog = new Dialog(this.context);
        Activity activity = (Activity) context;
        shipping_user_detail_dialog.requestWindowFeature(1);
        shipping_user_detail_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shipping_user_detail_dialog.setContentView(R.layout.get_shipping_info_dialog);
        Button btn_continue_payment = shipping_user_detail_dialog.findViewById(R.id.btn_continue_stripe_payment_shipping_info);
        TextView country_code_picker = shipping_user_detail_dialog.findViewById(R.id.country_code_picker_shipping_info);
        EditText et_name = shipping_user_detail_dialog.findViewById(R.id.et_name_field_shipping_field);
        EditText et_city = shipping_user_detail_dialog.findViewById(R.id.et_city_field_shipping_info);
        EditText et_state = shipping_user_detail_dialog.findViewById(R.id.et_state_field_shipping_info);
        EditText et_address = shipping_user_detail_dialog.findViewById(R.id.et_address_field_shipping_info);
        EditText et_postal_code = shipping_user_detail_dialog.findViewById(R.id.et_postal_code_field_shipping_info);
        EditText et_email_id = shipping_user_detail_dialog.findViewById(R.id.et_email_field_shipping_info);
        EditText et_landmark = shipping_user_detail_dialog.findViewById(R.id.et_landmark_field_shipping_info);
        EditText et_phone_number = shipping_user_detail_dialog.findViewById(R.id.et_phone_number_field_shipping_info);
        EditText et_alternate_phone_number = shipping_user_detail_dialog.findViewById(R.id.et_alternate_phone_number_field_shipping_info);

        // A field is filled only from a non-empty saved value, so fields never submitted keep what
        // the layout holds.
        if (!Objects.equals(shipping_user_name, ""))
            et_name.setText(shipping_user_name);

        if (!Objects.equals(shipping_user_email, ""))
            et_email_id.setText(shipping_user_email);

        if (!Objects.equals(shipping_user_state, ""))
            et_state.setText(shipping_user_state);

        if (!Objects.equals(shipping_user_city, ""))
            et_city.setText(shipping_user_city);

        if (!Objects.equals(shipping_user_address, ""))
            et_address.setText(shipping_user_address);

        if (!Objects.equals(shipping_landmark, ""))
            et_landmark.setText(shipping_landmark);

        if (!Objects.equals(shipping_phone_number, ""))
            et_phone_number.setText(shipping_phone_number);

        if (!Objects.equals(shipping_postal_code, ""))
            et_postal_code.setText(shipping_postal_code);

        if (!Objects.equals(shipping_alternate_phone_number, ""))
            et_alternate_phone_number.setText(shipping_alternate_phone_number);


        btn_continue_payment.setOnClickListener(v -> setShippingDetailsSubmit(et_name, activity, et_email_id, et_state,
                et_city, et_address, et_landmark, et_postal_code, et_phone_number, et_alternate_phone_number, v));

        shipping_user_detail_dialog.getWindow().setLayout(-1, -1);
        shipping_user_detail_dialog.setCancelable(false);
        shipping_user_detail_dialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            shipping_user_detail_dialog.show();
        } else {
            shipping_user_detail_dialog.dismiss();
        }
        shipping_user_detail_dialog.setOnKeyListener((di, i, event) -> {
            if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                shipping_user_detail_dialog.dismiss();
                return true;
            }
            return true;
        });
    }

    /**
     * Plain warning with an Okay button that only dismisses it; the cart stays usable.
     */
    private void showAlertMessage() {
        new AlertDialog.Builder(this).setIcon(R.drawable.ic_warning).setTitle(getString(R.string.warning)).setMessage(getString(R.string.warning_message)).setNegativeButton(getString(R.string.okay), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * Builds the test series description from the descendents object inside the description JSON,
     * using its key names as the list. Any parse error shows the coming-soon toast instead.
     */
    private void showDescription(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject jSONObject2 = new JSONObject(jSONObject.get("descendents").toString());
            JSONArray names = jSONObject2.names();
            this.ts_description_dialog_box = new TestseriesDescriptionDialog(this.context, names, jSONObject2);
            this.ts_description_dialog_box.setDialog();
            this.ts_description_dialog_box.showDialog();
        } catch (JSONException unused) {
            Toast.makeText(this.context, getString(R.string.description_coming_soon), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the bundled PayPal page with the client id, the currency and the order id, swaps the
     * cart for the web view and loads the page. Missing client_id or currency_code throws
     * JSONException before the page loads.
     */
    private void startPaymentByPayPal(JSONObject paypal_params) throws JSONException {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.initializing_payment));
        dialog.show();
        String client_id = paypal_params.getString("client_id");
        String currency_code = paypal_params.getString("currency_code");
        // orderId is used when present; otherwise order_id is read.
        String order_id = paypal_params.getString(!paypal_params.has("orderId") ? "order_id" : "orderId");
        this.paypal_web_view = findViewById(R.id.wv_paypal_payment_gateway);
        this.nested_scroll_view = findViewById(R.id.nested_scroll_view);
        this.nested_scroll_view.setVisibility(View.GONE);
        this.paypal_web_view.setVisibility(View.VISIBLE);
        // The placeholders are plain text, and every place they appear in the asset is replaced.
        String html_data = FileUtil.readFileFromAsset("paypal_payment_gateway.html", context)
                .replace("paypal_client_id", client_id).replace("paypal_currency_code", currency_code)
                .replace("paypal_order_id", order_id);
        // The load is posted to the web view so it runs after the visibility changes above.
        this.paypal_web_view.post(() -> loadPayPalPage(html_data, dialog));
    }

    /**
     * Opens Razorpay checkout with the key, name, amount, description, order id, notes and
     * prefilled contact from the server reply. A missing field, including the prefil object,
     * throws JSONException before checkout opens.
     */
    private void startPaymentByRazorPay(JSONObject razorpay_params) throws JSONException {
        Checkout razorpay_checkout = new Checkout();

        razorpay_checkout.setKeyID(razorpay_params.getString("key"));
        // The logo is set for every package name except the five listed.
        if (!getApplicationContext().getPackageName().equalsIgnoreCase("com.example.partner.alpha") &&
                !getApplicationContext().getPackageName().equalsIgnoreCase("com.example.partner.beta") &&
                !getApplicationContext().getPackageName().equalsIgnoreCase("com.example.partner.gamma") &&
                !getApplicationContext().getPackageName().equalsIgnoreCase("com.example.partner.delta") &&
                !getApplicationContext().getPackageName().equalsIgnoreCase("com.example.partner.epsilon")
        )
            razorpay_checkout.setImage(R.drawable.logo_sqr2);

        JSONObject data = new JSONObject();
        data.put("name", razorpay_params.getString("name"));
        data.put("amount", razorpay_params.getInt("amount"));
        data.put("description", razorpay_params.getString("description"));
        data.put("order_id", razorpay_params.getString("order_id"));
        this.order_iddd = razorpay_params.getString("order_id");
        data.put("notes", razorpay_params.getJSONObject("notes"));


        JSONObject prefill = new JSONObject();
        prefill.put("contact", razorpay_params.getJSONObject("prefil").getString("phone"));
        prefill.put("name", razorpay_params.getJSONObject("prefil").getString("name"));
        prefill.put("email", razorpay_params.getJSONObject("prefil").getString("email"));
        data.put("prefill", prefill);
        // The currency is always INR, whatever currency symbol the screen shows.
        data.put("currency", "INR");

        Timber.d("DATA: %s", data.toString());
        razorpay_checkout.open(this, data);
    }

    /**
     * Presents the Stripe sheet for the order's client secret. PaymentConfiguration is set up with
     * the publishable key first, because the sheet reads it when presented. A centred long toast
     * tells the user about the billing details while the sheet opens.
     */
    private void startPaymentByStripe(String stripePublishableKey, String client_secret_key) {


        // Only the country and postal code are prefilled; the other address parts stay null.
        PaymentSheet.Address stripe_address = new PaymentSheet.Address(
                null,
                this.stripe_country_name_code,
                null,
                null,
                this.stripe_postal_code,
                null
        );

        PaymentSheet.BillingDetails.Builder stripe_billing_details = new PaymentSheet.BillingDetails.Builder()
                .address(stripe_address);

        final PaymentSheet.CustomerConfiguration stripe_customer_configuration = null;

        PaymentSheet.Configuration stripe_configuration = new PaymentSheet.Configuration(
                context.getResources().getString(R.string.app_name),
                stripe_customer_configuration,
                null,
                null,
                stripe_billing_details.build()

        );
        PaymentConfiguration.init(context, stripePublishableKey);
        stripe_payment_sheet.presentWithPaymentIntent(client_secret_key, stripe_configuration);

        Toast toast = Toast.makeText(getApplicationContext(), context.getResources().getString(R.string.stripe_warning_billing), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Creates an order for the test series with the coupon, always with gateway_type razor. A true
     * status passes the returned data to callApiForConfirmation, and a false one shows the message
     * in a toast.
     */
    private void unlockPackage(Integer ts_pack_id, String coupon_code, String gateway_type) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(getString(R.string.loading_please_wait));
        dialog.setCancelable(false);
        dialog.show();

        ApiInterface mApiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        JSONObject rawJson = new JSONObject();
        try {
            rawJson.put("pack_id", ts_pack_id);
            rawJson.put("coupon_code", coupon_code);
            rawJson.put("gateway_type", "razor");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Call<String> callback = mApiService.makePostRequest("/payment", RequestBody.create(MediaType.parse("application/json"), rawJson.toString()));

        callback.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Timber.d("Response  : %s", response.body());

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Response responseWrapper = ApiClient.getResponseModal(response.body());
                Timber.d("Response  : %s", responseWrapper.getResult());
                // The returned data must hold txnid for the confirmation call to carry an id.
                if (responseWrapper.getStatus()) {
                    callApiForConfirmation(responseWrapper.getResult().getData());
                } else {
                    Toast.makeText(CartActivity.this, "Response : " + responseWrapper.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Timber.e("  Error %s", t.getLocalizedMessage());
            }
        });
    }


    /**
     * The static methods from here on forward to the private handler of the same action, so code
     * holding a CartActivity can trigger it.
     */
    public static void onRazorPayButtonClick(CartActivity activity, View view) {
        activity.razorPayClicked(view);
    }

    public static void onPayTmButtonClick(CartActivity activity, View view) {
        activity.payTmClicked(view);
    }

    /**
     * Forwards to loadPayPalPage, which needs paypal_web_view already set by startPaymentByPayPal.
     */
    public static void onPayPalPageReady(CartActivity activity, String html_data, ProgressDialog progressDialog) {
        activity.loadPayPalPage(html_data, progressDialog);
    }

    /**
     * Only dismisses the delete dialog; the cart is unchanged.
     */
    public static void onDeleteCancelButtonClick(CustomAlertDialog alertDialog, View view) {
        deleteItemDialogBoxCancel(alertDialog, view);
    }

    public static void onCodButtonClick(CartActivity activity, View view) {
        activity.codClicked(view);
    }

    public static void onStripeUserDetailsSubmit(CartActivity activity, EditText name, EditText city, EditText state, EditText address, EditText postal_code, CountryCodePicker countryCodePicker, View view) {
        activity.submitStripeUserDetails(name, city, state, address, postal_code, countryCodePicker, view);
    }

    /**
     * Forwards to dismissPaymentSuccessForInApp, which dismisses the dialog and finishes the
     * activity.
     */
    public static void onPaymentSuccessDismiss(CartActivity activity, Dialog dialog, View view) {
        activity.dismissPaymentSuccessForInApp(dialog, view);
    }

    public static void onPaymentPendingDismiss(CartActivity activity, Dialog dialog, View view) {
        activity.dismissPaymentPending(dialog, view);
    }

    public static void onGoogleInAppButtonClick(CartActivity activity, View view) {
        activity.googleInAppClicked(view);
    }

    public static void onPayPalButtonClick(CartActivity activity, View view) {
        activity.payPalClicked(view);
    }

    public static void onCloseButtonClick(CartActivity activity, View view) {
        activity.closeClicked(view);
    }

    public static void onBackButtonClick(CartActivity activity, View view) {
        activity.finishActivity(view);
    }

    public static void onStripeButtonClick(CartActivity activity, View view) {
        activity.stripeClicked(view);
    }

    public static void onPayUButtonClick(CartActivity activity, View view) {
        activity.payUClicked(view);
    }

    public static void onUnlockPackageButtonClick(CartActivity activity, View view) {
        activity.unlockPackageClicked(view);
    }

    /**
     * The coupon button: runs the button's own listener, set in populateView, which applies the
     * typed coupon to the loaded cart item or removes the applied one.
     */
    public static void onApplyCouponClick(CartActivity activity, View view) {
        activity.btn_apply.callOnClick();
    }
}
