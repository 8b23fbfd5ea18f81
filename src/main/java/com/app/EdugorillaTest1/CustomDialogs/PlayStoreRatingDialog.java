/*
 * Each show() builds a new dialog and wires "Rate now" to onRatingViewClicked, which reads the
 * star bar when the button is clicked. It then goes one of two ways. From one to three stars it
 * closes the dialog and opens a FeedbackDialog with the stored e-mail. Otherwise it opens the
 * store app or the web store page, then closes. Only the Context is kept between calls.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Asks the user to rate the app: "Rate now" with one to three stars opens the feedback form,
 * otherwise the app's Play Store page (the web page when the store app is missing); "Later"
 * closes the dialog.
 */
public class PlayStoreRatingDialog {

    /**
     * Used to build both dialogs, read the package name and start the store intent.
     */
    private final Context context;

    public PlayStoreRatingDialog(Context context) {
        this.context = context;
    }

    /**
     * Shows the dialog with the given message, or the default request when it is empty.
     */
    public void show(String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.play_store_rating_dialog);
        TextView text = dialog.findViewById(R.id.tv_rating_message);
        // When the message is null or empty, the text from the layout stays.
        if (message != null && !message.isEmpty()) {
            text.setText(message);
        }
        dialog.findViewById(R.id.btn_rate_now).setOnClickListener(v -> onRatingViewClicked(this, dialog, v));
        dialog.findViewById(R.id.btn_rate_later).setOnClickListener(v -> onDialogViewClicked(dialog, v));
        dialog.show();
    }

    public static void onRatingViewClicked(PlayStoreRatingDialog ratingDialog, Dialog dialog, View view) {
        // Read when the button is clicked, so the rating set at that moment counts.
        float stars = ((RatingBar) dialog.findViewById(R.id.rb_play_store_rating)).getRating();
        // A rating of 0, with no star chosen, and ratings of 4 or 5 go to the store; 2 opens the
        // feedback form, and so would 2.5 if the bar allows half stars.
        if (stars >= 1 && stars <= 3) {
            dialog.dismiss();
            // The e-mail comes from the "email" key in Prefs, or an empty string when it was never
            // stored.
            new FeedbackDialog(ratingDialog.context).show(Prefs.getString("email", ""), false);
            return;
        }
        String packageName = ratingDialog.context.getPackageName();
        try {
            // A market: uri opens the store app; when none is installed, ActivityNotFoundException
            // leads to the web fallback.
            ratingDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // The fallback has no catch of its own.
            ratingDialog.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // On the store path the dialog closes after the intent starts; on the feedback path it
        // closed before.
        dialog.dismiss();
    }

    /**
     * "Later" only closes the dialog; nothing is stored.
     */
    public static void onDialogViewClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
