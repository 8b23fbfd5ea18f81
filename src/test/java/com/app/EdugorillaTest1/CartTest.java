/*
 * Drives the purchase screens under Robolectric against a backend reached over HTTP, and checks
 * both what the screens show and what the backend stores. Each test usually signs up a fresh buyer
 * through `buyer`, which logs in and fills the preferences the app reads. It then seeds the app's
 * local cart through the DAO, launches real activities through `AppHost`, and taps views by their
 * visible text or through the `dialog` and `tap` helpers. Results are read back from the backend's
 * JSON data (`orders`, `users`, `gateways`) and from the cart table. The `user` field ties these
 * steps together, so `buyer` or `login` must run before `lastOrder`, `openCartWith` or
 * `assertPaid`.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDao;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Views.ActivationKeyActivity;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.MyPackageActivity;
import com.app.EdugorillaTest1.Views.PhoneVerificationActivity;
import com.app.EdugorillaTest1.Views.ShowPlans;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paytm.pgsdk.PaytmPGActivity;
import com.razorpay.Checkout;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Plans and bundles, adding to the cart from the offers carousel, the cart with its coupons, phone
 * check, shipping details and each payment gateway through its stand-in, My packages and
 * activation keys, through the real screens and the backend stand-in. Purchases are made by new
 * users, so what they unlock stays theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Backend fetched from `AppHost` before every test; `url()` prefixes every request path, and
     * `data()` is read directly for orders, users and gateway keys.
     */
    private BackendServer server;
    /**
     * DAO of the app's own cart database, so rows inserted here appear in a `CartActivity` opened
     * afterwards; rows are keyed by user id.
     */
    private EduGorillaDao cart;
    /**
     * Id of the user the current test acts as; `login` sets it, and `lastOrder`, `openCartWith`
     * and `assertPaid` read it.
     */
    private int user;

    @Before
    public void setUp() throws Exception {
        // Both are fetched again before each test.
        server = AppHost.backend();
        cart = EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
    }

    @Test
    public void plansAndBundlesPutThePickedItemsInTheCart() throws Exception {
        // Each test that buys uses a newly signed-up user with an unused number, so its orders and
        // cart start empty.
        user = buyer(phone("9"));
        // My packages of a new user offers the plans of the test series last opened.
        RuntimeEnvironment.getApplication().getSharedPreferences("showplanid", Context.MODE_PRIVATE).edit().putInt("id", 1001).commit();
        MyPackageActivity packages = AppHost.launch(MyPackageActivity.class, new Intent());
        AppHost.tap(packages, "Get it now");
        // `AppHost.next` yields the activity started by the tap.
        ShowPlans plans = (ShowPlans) AppHost.next(packages);
        AppHost.waitUntil(() -> AppHost.visibleTexts(plans).contains("₹1848"));
        assertTrue(AppHost.visibleTexts(plans).containsAll(List.of("JEE Main Mock Test Series", "6 months", "JEE Main Physics Handbook", "1 session")));
        // Series 1001 has neither video nor e-book courses, so both cards stay hidden.
        assertFalse(plans.findViewById(R.id.video_card_view).isShown() || plans.findViewById(R.id.ebook_card_view).isShown());

        ((Spinner) plans.findViewById(R.id.spinner_test_series)).setSelection(1);
        AppHost.waitUntil(() -> AppHost.visibleTexts(plans).contains("₹2148"));
        // The interview item starts checked; clicking it unchecks it and drops the total by ₹999,
        // from ₹2148 to ₹1149.
        RadioButton interview = plans.findViewById(R.id.pi_button);
        assertTrue(interview.isChecked());
        interview.performClick();
        AppHost.waitUntil(() -> AppHost.visibleTexts(plans).contains("₹1149"));
        assertFalse(interview.isChecked());
        AppHost.tap(plans, "Proceed to pay");
        Intent opened = AppHost.started(plans);
        // Only the checked items reach the cart: test series 3502 and book 4501, and no interview
        // row.
        assertEquals(Integer.valueOf(3502), cart.getCartItemById("testseries", user));
        assertEquals(Integer.valueOf(4501), cart.getCartItemById("book", user));
        assertNull(cart.getCartItemById("pi", user));

        // The cart shows the rows of the items in it, with their prices; one is removed.
        CartActivity checkout = openCart(opened);
        // The cart's total is the same ₹1149 the plans screen showed.
        assertEquals("₹1149", checkout.tv_total_amount_payable.getText().toString());
        assertTrue(checkout.ts_layout_view.isShown() && checkout.book_layout_view.isShown());
        assertFalse(checkout.pi_layout_View.isShown() || checkout.videos_layout_view.isShown() || checkout.ebooks_layout_view.isShown());
        // Deleting the book asks for confirmation first; the total then falls by the book's ₹350
        // to ₹799, and its column becomes null.
        checkout.iv_delete_book_item.performClick();
        tap(dialog("Are you sure?"), "Submit");
        AppHost.waitUntil(() -> "₹799".equals(checkout.tv_total_amount_payable.getText().toString()));
        assertFalse(checkout.book_layout_view.isShown());
        assertNull(cart.getCartItemById("book", user));

        // A series sold by plans alone: the plans fragment, longest plan first.
        ShowPlans single = AppHost.launch(ShowPlans.class, new Intent("com.EduGorrila.PURCHASE_PACKAGE").putExtra("id", 1002));
        assertEquals(ShowPlans.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent("com.EduGorrila.PURCHASE_PACKAGE"), 0).activityInfo.name);
        AppHost.waitUntil(() -> single.findViewById(R.id.recyclerview) != null);
        RecyclerView rows = single.findViewById(R.id.recyclerview);
        // The plan list loads after the screen, so the wait needs both the view shown and exactly
        // two rows bound.
        AppHost.waitUntil(() -> rows != null && rows.isShown() && rows.getChildCount() == 2);
        // Rows are read top to bottom with their visible texts; only the first row, the 365-day
        // plan, carries the "Popular" label.
        assertEquals(List.of("365 days", "₹449", "Popular", "180 days", "₹299"), texts(rows));
        // Picking the first row sets the total to its ₹449.
        rows.getChildAt(0).performClick();
        AppHost.waitUntil(() -> AppHost.visibleTexts(single).contains("Total amount to pay: ₹449"));
        AppHost.tap(single, "Proceed to payment");
        // The cart still holds series 3502, and it has one test-series slot per user, so adding
        // 3512 asks to replace it; afterwards the column holds 3512.
        tap(dialog("Your cart already has a plan. Adding this one replaces it."), "Continue");
        // The id travels as a string extra, while the DAO returns an `Integer`.
        assertEquals("3512", AppHost.started(single).getStringExtra("ts_pack_id"));
        assertEquals(Integer.valueOf(3512), cart.getCartItemById("testseries", user));

        // A bundle with video and e-book courses.
        ShowPlans courses = AppHost.launch(ShowPlans.class, new Intent().putExtra("id", 2001));
        AppHost.waitUntil(() -> AppHost.visibleTexts(courses).contains("₹1597"));
        assertTrue(AppHost.visibleTexts(courses).containsAll(List.of("Quantitative Aptitude Video Course", "Banking Awareness E-books", "999", "199")));
    }

    @Test
    public void theOffersCarouselOpensItsPageOrPutsItsPackInTheCart() throws Exception {
        // Uses the fixed account that `AppHost.login` provides, whose id the wait below expects to
        // be 1.
        AppHost.login();
        Prefs.putString("mobile", "9876543210");
        // Clears user 1's cart so that earlier tests leave nothing in it.
        cart.setAllFieldsOfCartToNull(1);
        MainDashboard dashboard = AppHost.launch(MainDashboard.class, new Intent());
        // The fragment is reached through its static instance, so the wait also checks that it
        // belongs to this dashboard and that the carousel has bound cards.
        AppHost.waitUntil(() -> HomeFragment.getInstance() != null && HomeFragment.getInstance().getActivity() == dashboard
                && HomeFragment.getInstance().rv_offers.getChildCount() > 0 && Prefs.getInt("user_id", 0) == 1);
        RecyclerView carousel = HomeFragment.getInstance().rv_offers;

        // The first card opens a web page whose address is built from the backend's base URL.
        carousel.getChildAt(0).findViewById(R.id.blur_back2).performClick();
        Intent page = AppHost.started(dashboard);
        assertEquals(AppWebView.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "offers/jee-main-crash-course", page.getStringExtra("url"));

        // The second card may not be laid out yet; `findViewHolderForAdapterPosition` returns null
        // until it is, hence the scroll and the wait.
        carousel.scrollToPosition(1);
        AppHost.waitUntil(() -> carousel.findViewHolderForAdapterPosition(1) != null);
        carousel.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.blur_back2).performClick();
        Intent opened = AppHost.started(dashboard);
        // This card passes its coupon along and writes series 3001 into user 1's cart; with the
        // ₹100 discount the ₹499 series shows as ₹399.
        assertEquals("JEE20", opened.getStringExtra("coupon"));
        assertEquals(Integer.valueOf(3001), cart.getCartItemById("testseries", 1));
        CartActivity checkout = openCart(opened);
        AppHost.waitUntil(() -> "₹399".equals(checkout.tv_total_amount_payable.getText().toString()));
        assertTrue(AppHost.visibleTexts(checkout).containsAll(List.of("JEE Main Mock Test Series", "Coupon code applied", "- ₹100")));
    }

    @Test
    public void theCartTakesCouponsAndPaysByRazorpayOnceThePaymentGoesThrough() throws Exception {
        user = buyer(phone("8"));
        // Judging by the later assertions, the second to fourth constructor arguments are the
        // book, interview and test-series ids; here interview 4601 plus series 3001 total ₹1498.
        cart.insertCartItemDetails(new CartItemDetails(user, null, 4601, 3001, null, null, null));
        CartActivity checkout = openCart(new Intent());
        assertEquals("₹1498", checkout.tv_total_amount_payable.getText().toString());
        assertTrue(checkout.ts_layout_view.isShown() && checkout.pi_layout_View.isShown() && !checkout.book_layout_view.isShown());

        AppHost.tap(checkout, "Have a coupon code?");
        // Applying with an empty field shows only a toast and sends nothing.
        AppHost.tap(checkout, "Apply");
        assertEquals(AppHost.text(R.string.enter_coupon_code), ShadowToast.getTextOfLatestToast());
        checkout.et_promocode.setText("NOPE");
        AppHost.tap(checkout, "Apply");
        // A rejected code leaves the total unchanged.
        AppHost.waitUntil(() -> AppHost.visibleTexts(checkout).contains("Invalid coupon code"));
        assertEquals("₹1498", checkout.tv_total_amount_payable.getText().toString());
        checkout.et_promocode.setText("JEE20");
        AppHost.tap(checkout, "Apply");
        // JEE20 takes ₹100 off again: ₹1498 becomes ₹1398.
        AppHost.waitUntil(() -> "₹1398".equals(checkout.tv_total_amount_payable.getText().toString()));
        assertTrue(AppHost.visibleTexts(checkout).containsAll(List.of("Coupon code applied", "Remove")));

        // Razorpay's stand-in cancels: the failure dialog, and the order stays unpaid.
        AppHost.tap(checkout, "Pay with Razorpay");
        tap(dialog("Payment failed"), "OK");
        JsonObject unpaid = lastOrder();
        assertEquals("created", unpaid.get("status").getAsString());
        assertEquals(1398, unpaid.get("amount").getAsInt());

        // Paid this time: the server checks the signature, stores the paid order, the cart empties.
        String order = "order_" + (unpaid.get("id").getAsInt() + 1);
        // The signature is HMAC-SHA256 of "order|payment" under the Razorpay secret from the data
        // file, which the server recomputes to accept the payment.
        Checkout.setNextPayment("pay_1", hmac(gateway("razorpay", "secret"), order + "|pay_1"));
        AppHost.tap(checkout, "Pay with Razorpay");
        tap(dialog("Payment successful"), "Continue");
        // After a successful payment, Continue leads to the dashboard.
        assertEquals(MainDashboard.class.getName(), AppHost.started(checkout).getComponent().getClassName());
        JsonObject paid = lastOrder();
        assertEquals(order, paid.get("gateway_order_id").getAsString());
        assertEquals("paid", paid.get("status").getAsString());
        // Items are stored in this order: test series first, then interview.
        assertEquals("[{\"kind\":\"testseries\",\"id\":3001},{\"kind\":\"pi\",\"id\":4601}]", paid.get("items").toString());
        // Paying empties every cart column for the user.
        assertEquals(0, cart.countNonNullFields(user));
        MyPackageActivity packages = AppHost.launch(MyPackageActivity.class, new Intent());
        AppHost.waitUntil(() -> packages.recycler_view.getChildCount() == 1);
        assertTrue(AppHost.visibleTexts(packages).containsAll(List.of("JEE Main Mock Test Series", "₹1398", "Scheduled sessions")));

        // A signature that doesn't match the order is refused.
        cart.insertCartItemDetails(new CartItemDetails(user, null, 4601, null, null, null, null));
        CartActivity again = openCart(new Intent());
        // Signed with a key other than the gateway secret, so the server refuses it and the new
        // order stays "created".
        Checkout.setNextPayment("pay_2", hmac("wrong secret", "order_" + (paid.get("id").getAsInt() + 1) + "|pay_2"));
        AppHost.tap(again, "Pay with Razorpay");
        // Called only to wait for the dialog; nothing is tapped.
        dialog("Payment failed");
        assertEquals("created", lastOrder().get("status").getAsString());
    }

    @Test
    public void aCouponThatMakesTheTotalZeroUnlocksTheCartForFree() throws Exception {
        user = buyer(phone("7"));
        cart.insertCartItemDetails(new CartItemDetails(user, null, null, 3511, null, null, null));
        // The coupon arrives as an intent extra and brings the total to ₹0, which hides the other
        // payment options.
        CartActivity checkout = openCart(new Intent().putExtra("coupon", "FULLFREE"));
        AppHost.waitUntil(() -> "₹0".equals(checkout.tv_total_amount_payable.getText().toString()));
        assertFalse(checkout.ll_other_payment_visibility.isShown());

        // Unlocking for free still records a paid order, with amount 0.
        AppHost.tap(checkout, "Unlock the package for free");
        dialog("Payment successful");
        JsonObject order = lastOrder();
        assertEquals("paid", order.get("status").getAsString());
        assertEquals(0, order.get("amount").getAsInt());
        assertEquals("[{\"kind\":\"testseries\",\"id\":3511}]", order.get("items").toString());
    }

    @Test
    public void anEmptyCartIsRefusedAndRemovingTheLastItemLeavesTheCart() throws Exception {
        user = buyer(phone("6"));
        // Not opened through `openCart`, because an empty cart never fills in the total that
        // helper waits for.
        CartActivity empty = AppHost.launch(CartActivity.class, new Intent());
        AppHost.waitUntil(() -> AppHost.visibleTexts(empty).contains("Your cart is empty"));

        cart.insertCartItemDetails(new CartItemDetails(user, null, null, 3001, null, null, null));
        CartActivity checkout = openCart(new Intent());
        // Removing the last item leaves the cart: the dashboard opens, this screen finishes, and
        // the user's cart is empty.
        checkout.iv_delete_test_item.performClick();
        tap(dialog("Are you sure?"), "Submit");
        assertEquals(MainDashboard.class.getName(), AppHost.started(checkout).getComponent().getClassName());
        assertTrue(checkout.isFinishing());
        assertEquals(0, cart.countNonNullFields(user));
    }

    @Test
    public void paytmStripeAndPaypalAreConfirmedByTheServerAndPayuReturnsToTheApp() throws Exception {
        // Each gateway gets its own cart of series 3001 through `openCartWith`; this works because
        // the payment before it emptied the cart.
        user = buyer(phone("5"));

        // Paytm: its checkout screen reports the transaction, the server checks MID and checksum.
        CartActivity paytm = openCartWith(3001);
        // Makes the next Paytm screen report a paid transaction; `AppHost.next` reaches that
        // screen after the tap.
        PaytmPGActivity.setPaid(true);
        AppHost.tap(paytm, "Pay with Paytm");
        AppHost.next(paytm);
        tap(dialog("Payment successful"), "Continue");
        assertPaid("paytm");

        // Stripe: billing details first, then the payment sheet completes.
        CartActivity stripe = openCartWith(3001);
        AppHost.tap(stripe, "Pay with Stripe");
        Dialog details = dialog("Billing details");
        // All five billing fields must hold text before Continue opens the payment sheet.
        for (int field : new int[]{R.id.name_field, R.id.city_field, R.id.state_field, R.id.address_field, R.id.postal_code_field}) {
            ((EditText) details.findViewById(field)).setText("123456");
        }
        // Queues a completed result for the payment sheet that Continue opens.
        PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
        tap(details, "Continue");
        tap(dialog("Payment successful"), "Continue");
        assertPaid("stripe");

        // PayPal: its page, once the buyer approves, hands the order to the app, which has the server confirm it.
        CartActivity paypal = openCartWith(3001);
        AppHost.tap(paypal, "Pay with PayPal");
        // The PayPal page is ready once its web view exists and has the JavaScript interface named
        // "Android".
        AppHost.waitUntil(() -> paypal.paypal_web_view != null && shadowOf(paypal.paypal_web_view).getJavascriptInterface("Android") != null);
        String paypalOrder = lastOrder().get("gateway_order_id").getAsString();
        // The page loaded into the web view carries the gateway order id the server created.
        assertTrue(shadowOf(paypal.paypal_web_view).getLastLoadDataWithBaseURL().data.contains(paypalOrder));
        ((CartActivity.WebViewPaypalPaymentInterface) shadowOf(paypal.paypal_web_view).getJavascriptInterface("Android")).finalizePaymentPayPal(paypalOrder);
        tap(dialog("Payment successful"), "Continue");
        // The server records PayPal under the gateway name "paypl".
        assertPaid("paypl");

        // PayU: the form goes to PayU's page; the success address's page tells the app.
        CartActivity payu = openCartWith(3001);
        AppHost.tap(payu, "Pay with PayU");
        AppHost.waitUntil(() -> payu.payu_web_view_dialog.isShowing());
        WebView page = payu.payu_web_view;
        // The loaded HTML is a form posting to the server's "payu/_payment" address.
        assertTrue(shadowOf(page).getLastLoadData().data.contains(server.url() + "payu/_payment"));
        String txnid = lastOrder().get("txnid").getAsString();
        // First reports the page reaching the success address, then the page's callback with the
        // order's txnid.
        shadowOf(page).getWebViewClient().onPageStarted(page, server.url() + "payment/gateways/payu/success", null);
        ((CartActivity.WebViewPayuInterface) shadowOf(page).getJavascriptInterface("Android")).payuWebViewCallBack(true, txnid);
        tap(dialog("Payment successful"), "Continue");
    }

    @Test
    public void googlePlayBillingIsTheOnlyWayWhereTheServerSaysSoAndItsPurchaseIsConfirmed() throws Exception {
        // In-app billing is on for this account (data file).
        login("rahul.sharma@example.com", "Rahul@1234", 2);
        cart.setAllFieldsOfCartToNull(2);
        cart.insertCartItemDetails(new CartItemDetails(2, null, 4603, null, null, null, null));
        // A cart screen left earlier has ended its billing client: the purchase goes to the open one.
        ActivityController<CartActivity> left = Robolectric.buildActivity(CartActivity.class, new Intent()).setup();
        AppHost.waitUntil(() -> left.get().ll_google_in_app.isShown());
        left.pause().stop().destroy();
        CartActivity checkout = openCart(new Intent());
        AppHost.waitUntil(() -> checkout.ll_google_in_app.isShown());
        // When the server enables Play billing, the other payment options and the promo field are
        // hidden.
        assertFalse(checkout.ll_other_payment_visibility.isShown() || checkout.ll_for_promo_visibility.isShown());

        AppHost.tap(checkout, "Pay with Google Play");
        // Tapping pay makes the server create an order with gateway "googl" before any purchase
        // arrives.
        AppHost.waitUntil(() -> lastOrderOf(2) != null && "googl".equals(lastOrderOf(2).get("gateway").getAsString()));
        JsonObject order = lastOrderOf(2);
        // The Play Store reports the purchase of the order's product.
        Intent purchase = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        // The product id combines the item kind and its id ("pi_4603"), and the Play order id
        // becomes the order's `payment_ref`.
        purchase.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of(
                "{\"orderId\":\"GPA.3301-1\",\"productId\":\"pi_4603\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}")));
        checkout.sendBroadcast(purchase);
        dialog("Payment successful");
        AppHost.waitUntil(() -> "paid".equals(lastOrderOf(2).get("status").getAsString()));
        // The purchase marks the existing order paid instead of adding a new one.
        assertEquals(order.get("id"), lastOrderOf(2).get("id"));
        assertEquals("GPA.3301-1", lastOrderOf(2).get("payment_ref").getAsString());
        assertEquals(0, cart.countNonNullFields(2));
    }

    @Test
    public void withoutAPhoneNumberTheCartHasItVerifiedByOtp() throws Exception {
        // With no number, signup stores no phone and `buyer` writes no "mobile" preference, so the
        // cart asks for one in its dialog.
        user = buyer(null);
        cart.insertCartItemDetails(new CartItemDetails(user, null, null, 3001, null, null, null));
        CartActivity checkout = AppHost.launch(CartActivity.class, new Intent().putExtra("coupon", "JEE20"));
        AppHost.waitUntil(() -> checkout.dialog != null && checkout.dialog.isShowing());
        String phone = phone("9");
        ((EditText) checkout.dialog.findViewById(R.id.et_mobile)).setText(phone);
        checkout.save_mobile.performClick();
        // Saving the number opens phone verification and finishes the cart screen.
        PhoneVerificationActivity verification = (PhoneVerificationActivity) AppHost.next(checkout);
        assertTrue(checkout.isFinishing());
        assertEquals(phone, verification.mobile.getText().toString());
        assertTrue(verification.otp.isShown());
        // Only one Verify button is visible.
        assertEquals(1, Collections.frequency(AppHost.visibleTexts(verification), "Verify"));

        String otp = server.lastOtp(phone);
        // Enters a code that always differs from the one the server sent, which yields the
        // network-failure toast.
        verification.otp.setText(otp.equals("000000") ? "111111" : "000000");
        AppHost.tap(verification, "Verify");
        AppHost.waitUntil(() -> AppHost.text(R.string.network_fail_message_one).equals(ShadowToast.getTextOfLatestToast()));
        verification.otp.setText(otp);
        AppHost.tap(verification, "Verify");
        Intent back = AppHost.started(verification);
        assertEquals(CartActivity.class.getName(), back.getComponent().getClassName());
        // Verifying returns to the cart and keeps the coupon it was opened with.
        assertEquals("JEE20", back.getStringExtra("coupon"));
        JsonObject stored = userOf(user);
        assertEquals(phone, stored.get("mobile").getAsString());
        assertTrue(stored.get("phone_verified").getAsBoolean());
    }

    @Test
    public void aBookIsShippedToTheDetailsGivenAndItsOrderShowsInMyPackages() throws Exception {
        user = buyer(phone("4"));
        // Book 4501 plus series 3001, ₹350 and ₹499, which makes the ₹849 shown in My packages.
        cart.insertCartItemDetails(new CartItemDetails(user, 4501, null, 3001, null, null, null));
        CartActivity checkout = openCart(new Intent());
        assertTrue(checkout.ll_for_shipping_details.isShown());
        // With a book in the cart, paying before shipping details are filled only shows a toast.
        AppHost.tap(checkout, "Pay with Razorpay");
        assertEquals(AppHost.text(R.string.fill_shipping_info), ShadowToast.getTextOfLatestToast());

        checkout.ll_for_shipping_details.performClick();
        Dialog shipping = dialog("Shipping details");
        // Fields and values are paired by index, so both arrays must keep the same order.
        int[] fields = {R.id.et_name_field_shipping_field, R.id.et_email_field_shipping_info, R.id.et_state_field_shipping_info,
                R.id.et_city_field_shipping_info, R.id.et_address_field_shipping_info, R.id.et_landmark_field_shipping_info,
                R.id.et_postal_code_field_shipping_info, R.id.et_phone_number_field_shipping_info, R.id.et_alternate_phone_number_field_shipping_info};
        String[] values = {"Asha Verma", "asha@example.com", "Delhi", "New Delhi", "12 Park Street", "Near the metro", "110001", "9811122233", "9811122244"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) shipping.findViewById(fields[i])).setText(values[i]);
        }
        tap(shipping, "Continue");
        assertFalse(shipping.isShowing());
        // Order ids are numbered across all users, so the next one is expected to be one above the
        // highest stored.
        String order = "order_" + (lastOrderId() + 1);
        Checkout.setNextPayment("pay_3", hmac(gateway("razorpay", "secret"), order + "|pay_3"));
        AppHost.tap(checkout, "Pay with Razorpay");
        dialog("Payment successful");
        JsonObject paid = lastOrder();
        assertEquals("paid", paid.get("status").getAsString());
        // The server stores the details with a fixed key order and adds the country, which was
        // never entered.
        assertEquals("{\"name\":\"Asha Verma\",\"address\":\"12 Park Street\",\"city\":\"New Delhi\",\"state\":\"Delhi\",\"country\":\"IN\","
                + "\"email\":\"asha@example.com\",\"phone\":\"9811122233\",\"landmark\":\"Near the metro\",\"pincode\":\"110001\","
                + "\"alternate_phone\":\"9811122244\"}", paid.get("shipping_info").toString());

        MyPackageActivity packages = AppHost.launch(MyPackageActivity.class, new Intent());
        AppHost.waitUntil(() -> packages.recycler_view.getChildCount() == 1);
        assertTrue(AppHost.visibleTexts(packages).containsAll(List.of("JEE Main Mock Test Series", "₹849", paid.get("date").getAsString())));
        // Clicking the row expands it; delivery is given as the order date plus seven days.
        packages.recycler_view.getChildAt(0).performClick();
        assertTrue(AppHost.visibleTexts(packages).contains("Transaction: " + paid.get("txnid").getAsString() + "\nValidity: 180 days\nDelivery: "
                + java.time.LocalDate.parse(paid.get("date").getAsString()).plusDays(7)));
    }

    @Test
    public void anActivationKeyUnlocksItsPackageOnce() throws Exception {
        user = buyer(phone("3"));
        // Opened with "show" set to true.
        ActivationKeyActivity screen = AppHost.launch(ActivationKeyActivity.class, new Intent().putExtra("show", true));
        EditText key = screen.findViewById(R.id.et_activation_key);
        AppHost.tap(screen, "Activate");
        // An empty key sets an error on the field, reusing the coupon string, instead of opening a
        // dialog.
        assertEquals(AppHost.text(R.string.enter_coupon_code), key.getError().toString());

        key.setText("NOT-A-KEY");
        AppHost.tap(screen, "Activate");
        tap(dialog("Invalid activation key"), "Okay");

        // A key for a choice of packages lists them; the one picked is unlocked.
        key.setText("PICK-ONE-2024");
        AppHost.tap(screen, "Activate");
        // This key offers a choice of packages, listed after the dialog closes.
        tap(dialog("Choose the package this key should unlock"), "Okay");
        RecyclerView choices = screen.findViewById(R.id.rv_activation_packages);
        AppHost.waitUntil(() -> choices.getChildCount() == 2);
        assertEquals(List.of("JEE Main Previous Year Papers", "IBPS PO Prelims Mock Tests"), texts(choices));
        // The second row is picked, so the IBPS package is unlocked.
        choices.getChildAt(1).performClick();
        AppHost.tap(screen, "Activate");
        // The dialog's button, labelled with the My Packages string, opens `MyPackageActivity`.
        tap(dialog("Package activated: IBPS PO Prelims Mock Tests"), AppHost.text(R.string.MyPackage));
        MyPackageActivity packages = (MyPackageActivity) AppHost.next(screen);
        AppHost.waitUntil(() -> packages.recycler_view.getChildCount() == 1);
        assertTrue(AppHost.visibleTexts(packages).containsAll(List.of("IBPS PO Prelims Mock Tests", "₹0")));
        // Activation records an order with series 3521 and a price of ₹0.
        assertEquals("[{\"kind\":\"testseries\",\"id\":3521}]", lastOrder().get("items").toString());

        // The key is used up.
        ActivationKeyActivity again = AppHost.launch(ActivationKeyActivity.class, new Intent().putExtra("show", true));
        ((EditText) again.findViewById(R.id.et_activation_key)).setText("PICK-ONE-2024");
        AppHost.tap(again, "Activate");
        // Using the same key again is refused.
        dialog("This activation key has already been used");
    }

    /** Signs up a new user with this phone number (or none) and logs in as the log-in screen does; returns the user's id. */
    private int buyer(String phone) throws Exception {
        // `nanoTime` makes each email unique, so each call signs up a separate user.
        String email = "buyer" + System.nanoTime() + "@example.com";
        JsonObject details = new JsonObject();
        details.addProperty("full_name", "Buyer");
        details.addProperty("email", email);
        details.addProperty("phone", phone);
        details.addProperty("password", "Buyer@1234");
        details.addProperty("conf_pass", "Buyer@1234");
        // The new user's id comes from `result.data` in the signup response.
        int id = json(post("api/v2/auth/signup/st1", details.toString(), "application/json")).getAsJsonObject("result").get("data").getAsInt();
        login(email, "Buyer@1234", id);
        // "mobile" is written only when a number is given; otherwise the preference is left as it
        // was.
        if (phone != null) {
            Prefs.putString("mobile", phone);
        }
        return id;
    }

    /** A phone number no one has: ten digits starting with the given one. */
    private static String phone(String first) {
        // The remainder is padded to nine digits: a remainder of 456789012 with "9" gives
        // "9456789012", and one of 42 gives "9000000042".
        return first + String.format("%09d", System.nanoTime() % 1000000000L);
    }

    private void login(String email, String password, int id) throws Exception {
        // The email and password are placed into the JSON by concatenation, without escaping.
        HttpURLConnection login = post("api/v1/auth/login", "{\"username\": \"" + email + "\", \"password\": \"" + password + "\"}", "application/json");
        // The session header goes into the "cookie" preference; together with the flags below it
        // makes the app treat the user as logged in.
        Prefs.putString("cookie", login.getHeaderField("X-Device-Logged-In-Auth"));
        Prefs.putBoolean("is_logged_in", true);
        Prefs.putString("email", email);
        Prefs.putInt("user_id", id);
        Prefs.putString("currency_symbol", "₹");
        // Also sets `user`, which is why `login` alone is enough in the Google Play test.
        user = id;
    }

    /** Opens the cart and waits for its items and prices. */
    private static CartActivity openCart(Intent intent) {
        CartActivity checkout = AppHost.launch(CartActivity.class, intent);
        // The total text stays empty until the cart has loaded, so a non-empty total means the
        // items and prices are there.
        AppHost.waitUntil(() -> checkout.tv_total_amount_payable.getText().length() > 0);
        return checkout;
    }

    private CartActivity openCartWith(int testSeries) {
        // Writes only the test-series column for `user`.
        cart.insertCartItemDetails(new CartItemDetails(user, null, null, testSeries, null, null, null));
        return openCart(new Intent());
    }

    /**
     * Checks the newest order of `user`, its gateway name and the emptied cart.
     */
    private void assertPaid(String gateway) {
        assertEquals("paid", lastOrder().get("status").getAsString());
        assertEquals(gateway, lastOrder().get("gateway").getAsString());
        assertEquals(0, cart.countNonNullFields(user));
    }

    private JsonObject lastOrder() {
        return lastOrderOf(user);
    }

    /**
     * Scans the whole array and keeps the last match, so the result is the latest order in array
     * order, or null when the user has none.
     */
    private JsonObject lastOrderOf(int userId) {
        JsonObject last = null;
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("user").getAsInt() == userId) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /**
     * Takes the highest id across every user's orders, and 0 when none exist.
     */
    private int lastOrderId() {
        int id = 0;
        for (JsonElement e : server.data().getAsJsonArray("orders")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        return id;
    }

    /**
     * Returns null when no user has this id.
     */
    private JsonObject userOf(int id) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A key of a gateway, as the data file gives it to the server and the gateway. */
    private String gateway(String name, String key) {
        return server.data().getAsJsonObject("gateways").getAsJsonObject(name).get(key).getAsString();
    }

    /** The showing dialog that has this text. */
    private static Dialog dialog(String text) {
        // A one-element array, because the lambda cannot assign to a local variable.
        Dialog[] found = new Dialog[1];
        AppHost.waitUntil(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Scans from the end of the shown list, so the most recently shown dialog with the
            // text wins, and the scan stops at the first match.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (dialogs.get(i).isShowing() && AppHost.find(dialogs.get(i).getWindow().getDecorView(), text) != null) {
                    found[0] = dialogs.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view of a dialog with this text. */
    private static void tap(Dialog dialog, String text) {
        // The text may sit on a label inside a clickable layout, so the loop climbs to the first
        // ancestor that has a click listener, or stops at the root.
        View view = AppHost.find(dialog.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.waitUntil(() -> true);
    }

    /** The texts of a list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Walks each row depth-first, so texts come out in layout order within each row.
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out, so only filled labels appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static HttpURLConnection post(String path, String body, String type) throws Exception {
        // Paths are appended to the base URL and so carry no leading slash.
        HttpURLConnection post = (HttpURLConnection) new URL(AppHost.backend().url() + path).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", type);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status code sends the request and waits for the response, so headers and
        // body can be read from the returned connection.
        post.getResponseCode();
        return post;
    }

    private static JsonObject json(HttpURLConnection connection) throws Exception {
        return JsonParser.parseString(read(connection)).getAsJsonObject();
    }

    private static String read(HttpURLConnection connection) throws Exception {
        // `getInputStream` throws on an error status, so this only reads successful responses.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String hmac(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The MAC is returned in hex, 64 characters for the 32 bytes of SHA-256.
        return hex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase digits; a negative byte is formatted as unsigned, so
            // -1 gives "ff" and 10 gives "0a".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
