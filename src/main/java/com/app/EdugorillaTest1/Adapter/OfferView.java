/*
 * Binds offer banner slides: onSetView names the slide layout, and onBindView fills one slide for
 * a position in the offer list. When an offer has an image path, that image is loaded from the
 * base URL. A click handler is attached either way. A type 1 offer opens an in-app web view at its
 * target URL. Any other type records the package in the current user's local cart table, asking
 * first if a different test series package is already there. That path then logs a banner_click
 * event and opens the cart screen with the coupon and package id.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Offer_Pack_Details;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.AppWebView;
import com.app.EdugorillaTest1.Views.CartActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import com.pixplicity.easyprefs.library.Prefs;

public class OfferView extends f6.a_2 {

    private Context context;
    private ArrayList<Offer_Pack_Details> offer_pack_details;


    /**
     * The raw list is handed to the superclass together with is_continuous and also kept here as
     * the typed offer list indexed in onBindView.
     */
    public OfferView(Context c, ArrayList offer_list, Boolean is_continuous) {
        super(c, offer_list, is_continuous);
        offer_pack_details = offer_list;
        context = c;
    }

    @Override
    public void onBindView(f6.a_2.a_3 holder, final int actual_position) {


        Drawable blur_back1 = context.getResources().getDrawable(R.drawable.offer_back1);
        Drawable blur_back2 = context.getResources().getDrawable(R.drawable.offer_back2);
        Drawable blur_back3 = context.getResources().getDrawable(R.drawable.offer_back3);

        RelativeLayout relativeLayout = holder.itemView.findViewById(R.id.rv_main);
        // Any exception thrown while binding, such as a missing view, is caught and printed, so a
        // slide can be left partly bound rather than failing the whole list.
        try {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageView image_blur = holder.itemView.findViewById(R.id.blur_back2);
            // With a null image path the image view is not made visible here, but the click
            // listener below is still attached to it.
            if (offer_pack_details.get(actual_position).getImage_url() != null) {
                image_blur.setVisibility(View.VISIBLE);
                Glide.with(context).load(CommonMethods.getBaseUrl() + offer_pack_details.get(actual_position).getImage_url()).into(image_blur);
                // FIT_XY stretches the image to the view's bounds without keeping its aspect
                // ratio.
                image_blur.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                final int[] colors_ebook = {0xFFF57C00, 0xFF673AB7};
                final int[] colors_pyp = {0xFF00838F, 0x7CB342};
                final int[] colors_all_in_one = {0xFF00838F, 0xFF673AB7};
                final int[] colors_combination = {0xFF7CB342, 0xFFF57C00};
                GradientDrawable ebook_offer = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors_ebook);
                GradientDrawable pyp = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors_pyp);
                GradientDrawable all_in_one = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors_all_in_one);
                GradientDrawable combination = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors_combination);
            }
            image_blur.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Offer type 1 is treated as a link. Every other type value takes the cart
                    // path.
                    if (offer_pack_details.get(actual_position).getOffer_type() == 1) {
                        // The target URL is compared case-insensitively against the text "null"
                        // and the empty string. For either one the tap does nothing.
                        if (!offer_pack_details.get(actual_position).getTarget_url().equalsIgnoreCase("null") && !offer_pack_details.get(actual_position).getTarget_url().equalsIgnoreCase("")) {
                            Intent i = new Intent(context, AppWebView.class);
                            i.putExtra("url", offer_pack_details.get(actual_position).getTarget_url());
                            i.putExtra("title", "Welcome");
                            context.startActivity(i);
                        }
                    } else {
                        // The intent is built before the cart is touched, so the dialog's button
                        // below can start the same intent later.
                        Intent i = new Intent(context, CartActivity.class);
                        i.putExtra("coupon", offer_pack_details.get(actual_position).getCoupan_code());
                        i.putExtra("pack_id", String.valueOf(offer_pack_details.get(actual_position).getPackageId()));
                        EduGorillaDatabase roomDb = EduGorillaDatabase.getDBInstance(context);
                        Integer package_id = Integer.parseInt(offer_pack_details.get(actual_position).getPackageId());
                        // The user id comes from Prefs with a default of 0. Whether that user
                        // already has a cart record decides between updating and inserting.
                        if (roomDb.dao().checkRecordExist(Prefs.getInt("user_id", 0))){
                            final CustomAlertDialog custom_alert_dialog = new CustomAlertDialog(context);
                            custom_alert_dialog.setCancelableTouchOutside(false);
                            custom_alert_dialog.setCancelable(false);
                            // The dialog appears only when the cart already holds a non-null test
                            // series id different from this package. Example: stored 12 and tapped
                            // 15 shows the dialog. Stored 15, or stored null, takes the direct
                            // update below.
                            if (!package_id.equals(roomDb.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0))) &&
                                    roomDb.dao().getCartItemById("testseries", Prefs.getInt("user_id", 0)) != null) {

                                custom_alert_dialog.setBody(context.getString(R.string.ts_package_cart));
                                // Confirming overwrites the stored test series with this package
                                // and opens the cart. The early return means this path skips the
                                // banner_click logging, and nothing opens until the user confirms.
                                // The dialog cannot be dismissed by back or by an outside touch.
                                custom_alert_dialog.setButton3(context.getString(R.string.continue_to_app), e -> {
                                    roomDb.dao().updateCartItemField(Prefs.getInt("user_id", 0),
                                            "test_series", Integer.parseInt(offer_pack_details.get(actual_position).getPackageId()));
                                    custom_alert_dialog.dismiss();
                                    context.startActivity(i);
                                });


                                custom_alert_dialog.show();
                                return;
                            } else {
                                roomDb.dao().updateCartItemField(Prefs.getInt("user_id", 0),
                                        "test_series", Integer.parseInt(offer_pack_details.get(actual_position).getPackageId()));
                            }
                        } else {
                            // With no cart record for the user, a new row is added for this
                            // package with the "ts_pack" type.
                            CommonMethods.addCartTableRoomDb(Prefs.getInt("user_id", 0), Integer.parseInt(offer_pack_details.get(actual_position).getPackageId()), "ts_pack", roomDb);
                        }

                        // The pack id, image path and coupon are logged as "banner_click" through
                        // AppController. The same values, plus the app name and package name, go
                        // into an hf.c_2 that is passed with the same event name to gf.a_2's k
                        // call.
                        Bundle params = new Bundle();

                        params.putString("pack_id", offer_pack_details.get(actual_position).getPackageId());
                        params.putString("offer_image", offer_pack_details.get(actual_position).getImage_url());
                        params.putString("coupon", offer_pack_details.get(actual_position).getCoupan_code());
                        AppController.logFacebookAndGoogleAnalyticsEvent(params, "banner_click");
                        hf.c_2 bundle = new hf.c_2();
                        bundle.a("pack_id", offer_pack_details.get(actual_position).getPackageId());
                        bundle.a("offer_image", offer_pack_details.get(actual_position).getImage_url());
                        bundle.a("coupon", offer_pack_details.get(actual_position).getCoupan_code());
                        bundle.a("app_name", context.getString(R.string.app_name));
                        bundle.a("app_package", context.getPackageName());
                        gf.a_2.a(context.getApplicationContext()).k("banner_click", bundle);
                        context.startActivity(i);
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public int onSetView() {
        // Each slide is inflated from this layout, which must contain rv_main and blur_back2.
        return R.layout.slide2;
    }


}
