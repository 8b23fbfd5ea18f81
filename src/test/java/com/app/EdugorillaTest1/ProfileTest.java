/*
 * Each test signs up a new user over HTTP and logs them in. It puts the session into Prefs the way
 * the app reads it, then drives MyProfile and EditProfile. Results are checked on the screens and
 * in the user record that stored() finds in the backend data by e-mail. post sends each request
 * with the session currently stored in Prefs, so calls made after newUser act as that user. The
 * OTP steps first enter a code known to differ from the one the server issued, then enter the
 * issued code, so both the refusal and the acceptance are checked.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import com.app.EdugorillaTest1.Views.EditProfile;
import com.app.EdugorillaTest1.Views.MyProfile;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * My profile and its editing: name, state, city, interests and photo; the password, e-mail and
 * phone changes with their refusals; each as a new user, so that the demo accounts stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The counter is shared by the whole test process. Combined with nanoTime it keeps each
     * sign-up address unique, even when the backend still holds users from earlier tests.
     */
    private static int users;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Read before each test, so stored() and lastOtp look at the current backend.
        server = AppHost.backend();
    }

    /** Signs a new user up (e-mail only) and logs them in, as the log-in screen does; returns the e-mail. */
    static String newUser(String name) throws Exception {
        String email = "profile.user" + (++users) + "." + System.nanoTime() + "@example.com";
        // At sign-up, the header carries whatever session Prefs already holds, or an empty one.
        post("api/v2/auth/signup/st1", "application/json", "{\"full_name\": \"" + name + "\", \"email\": \"" + email
                + "\", \"password\": \"Start@123\", \"conf_pass\": \"Start@123\"}");
        HttpURLConnection login = post("api/v1/auth/login", "application/json",
                "{\"username\": \"" + email + "\", \"password\": \"Start@123\"}");
        // The login response header becomes the stored session. The other keys mark the user as
        // logged in before any screen is launched.
        Prefs.putString("cookie", login.getHeaderField("X-Device-Logged-In-Auth"));
        Prefs.putBoolean("is_logged_in", true);
        Prefs.putString("full_name", name);
        Prefs.putString("email", email);
        return email;
    }

    static HttpURLConnection post(String path, String type, String body) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(AppHost.backend().url() + path).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", type);
        post.setRequestProperty("X-Device-Logged-In-Auth", Prefs.getString("cookie", ""));
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request, so callers can read headers afterwards.
        // An error status does not throw here.
        post.getResponseCode();
        return post;
    }

    private JsonObject stored(String email) {
        for (JsonElement user : server.data().getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        // Callers use the result directly, so an unknown e-mail ends in a NullPointerException.
        return null;
    }

    /** Picks an entry of the list dialog on top. */
    private static void pick(String entry) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_dialog);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                // The click is made with a null view and position i as the id. An entry that is
                // not found fails with the AssertionError below.
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("No entry " + entry);
    }

    private static void waitForToast(int text) {
        AppHost.waitUntil(() -> AppHost.text(text).equals(ShadowToast.getTextOfLatestToast()));
        // Resetting after a match keeps the next wait from matching the same toast.
        ShadowToast.reset();
    }

    private static EditProfile openEditor(Activity from) {
        EditProfile edit = (EditProfile) AppHost.next(from);
        // The editor counts as loaded once its first layer shows.
        AppHost.waitUntil(() -> edit.layer1.isShown());
        return edit;
    }

    @Test
    public void editedProfileIsSavedWithItsPhotoAndShownOnMyProfile() throws Exception {
        String email = newUser("Asha Verma");
        // The permissions are granted in advance, so the photo step is not interrupted by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyProfile profile = AppHost.launch(MyProfile.class, new Intent());
        AppHost.waitUntil(() -> "Asha Verma".equals(profile.name.getText().toString()));
        profile.edit_profile.performClick();
        EditProfile edit = openEditor(profile);
        assertEquals("Asha Verma", edit.full_name.getText().toString());
        // A profile with no address yet still shows its e-mail; a new name of the same length can be saved.
        assertEquals(email, edit.tv_email.getText().toString());
        edit.full_name.setText("Asha Varma");
        // The submit button stays visible after the rename to a name of the same length.
        assertEquals(View.VISIBLE, edit.btn_submit.getVisibility());

        edit.full_name.setText("Asha Rani Verma");
        edit.et_state.performClick();
        pick("Karnataka");
        edit.et_city.performClick();
        pick("Bengaluru");
        edit.course_of_interest.performClick();
        pick("IBPS PO");
        edit.change_photo.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] gallery = new Intent[1];
        AppHost.waitUntil(() -> {
            ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
            // The same capture pattern as elsewhere: keep the first GET_CONTENT intent and skip
            // any others.
            gallery[0] = started != null && Intent.ACTION_GET_CONTENT.equals(started.intent.getAction()) ? started.intent : gallery[0];
            return gallery[0] != null;
        });
        File photo = new File(edit.getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A 4x4 PNG written to the cache directory stands in for the picked image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        edit.btn_submit.performClick();
        waitForToast(R.string.profile_update_success3);

        JsonObject user = stored(email);
        assertEquals("Asha Rani Verma", user.get("name").getAsString());
        assertEquals("Bengaluru, Karnataka", user.get("address").getAsString());
        assertEquals("[201]", user.get("coi").toString());
        HttpURLConnection image = (HttpURLConnection) new URL(user.get("profile_image").getAsString()).openConnection();
        try (InputStream in = image.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            // The downloaded image must match the picked file byte for byte.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), bytes.toByteArray());
        }

        // Back on My profile, the card is fetched again with what was saved.
        edit.onBackPressed();
        // Robolectric finds the request code by matching the intent MyProfile started for the
        // editor, so an equal intent is built here. The result data is the editor's own intent.
        shadowOf(profile).receiveResult(new Intent(profile, EditProfile.class), Activity.RESULT_OK, edit.getIntent());
        AppHost.waitUntil(() -> "Bengaluru, Karnataka".equals(profile.address.getText().toString()));
        assertEquals("Asha Rani Verma", profile.name.getText().toString());
        assertTrue(AppHost.visibleTexts(profile).contains("IBPS PO"));
    }

    @Test
    public void passwordChangeNeedsTheRightOldPassword() throws Exception {
        String email = newUser("Vikram Rao");
        EditProfile edit = AppHost.launch(EditProfile.class, new Intent());
        AppHost.waitUntil(() -> edit.layer1.isShown());
        edit.change_password.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_old_password)).setText("Wrong@123");
        ((EditText) dialog.findViewById(R.id.et_new_password)).setText("Better@123");
        ((EditText) dialog.findViewById(R.id.et_new_confirm_password)).setText("Better@123");
        dialog.findViewById(R.id.save_password).performClick();
        waitForToast(R.string.old_Password_wrong);
        // A wrong old password leaves the dialog open for another try.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_old_password)).setText("Start@123");
        dialog.findViewById(R.id.save_password).performClick();
        waitForToast(R.string.password_change_success);
        assertFalse(dialog.isShowing());
        // A login with the new password must return a session header.
        assertTrue(post("api/v1/auth/login", "application/json", "{\"username\": \"" + email + "\", \"password\": \"Better@123\"}")
                .getHeaderField("X-Device-Logged-In-Auth") != null);
    }

    @Test
    public void phoneIsAddedAndEmailChangedWithTheirOtps() throws Exception {
        String email = newUser("Meera Nair");
        post("api/v1/profile/profileupdate", "application/x-www-form-urlencoded", "name=Meera+Nair&state=Uttar+Pradesh&city=Kanpur&coi=101");
        EditProfile edit = AppHost.launch(EditProfile.class, new Intent());
        // The wait also requires is_mobile_otp_enable, so a tap on the phone field leads to the
        // OTP flow.
        AppHost.waitUntil(() -> edit.layer1.isShown() && edit.is_mobile_otp_enable);
        assertEquals(email, edit.tv_email.getText().toString());
        assertEquals("", edit.tv_phone.getText().toString());

        edit.tv_phone.performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_new_phone_number)).setText("9988776655");
        number.findViewById(R.id.btn_add_phone_number).performClick();
        // The test waits both for the server to issue a code to the number and for a new dialog to
        // replace the number dialog.
        AppHost.waitUntil(() -> server.lastOtp("9988776655") != null && ShadowDialog.getLatestDialog() != number);
        Dialog otp = ShadowDialog.getLatestDialog();
        EditText code = otp.findViewById(R.id.et_otp);
        // Enters a code sure to be wrong: "111111" if the issued code is "000000", otherwise
        // "000000".
        code.setText("000000".equals(server.lastOtp("9988776655")) ? "111111" : "000000");
        otp.findViewById(R.id.btn_verify).performClick();
        waitForToast(R.string.otp_not_match);
        code.setText(server.lastOtp("9988776655"));
        otp.findViewById(R.id.btn_verify).performClick();
        AppHost.waitUntil(() -> "9988776655".equals(edit.tv_phone.getText().toString()));
        assertFalse(otp.isShowing());

        // A taken address is refused; a new one is stored once its OTP is given.
        edit.tv_email.performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        EditText address = change.findViewById(R.id.et_new_email_address);
        // The address belongs to an existing account, so the change must be refused.
        address.setText("demo.student@example.com");
        change.findViewById(R.id.btn_change_email).performClick();
        waitForToast(R.string.email_already_exist);
        // A nanoTime suffix keeps the new address unique across runs.
        String next = "meera.new." + System.nanoTime() + "@example.com";
        address.setText(next);
        change.findViewById(R.id.btn_change_email).performClick();
        AppHost.waitUntil(() -> server.lastOtp(next) != null && ShadowDialog.getLatestDialog() != change);
        Dialog emailOtp = ShadowDialog.getLatestDialog();
        EditText emailCode = emailOtp.findViewById(R.id.et_otp);
        emailCode.setText("000000".equals(server.lastOtp(next)) ? "111111" : "000000");
        emailOtp.findViewById(R.id.btn_verify).performClick();
        waitForToast(R.string.otp_not_match);
        emailCode.setText(server.lastOtp(next));
        emailOtp.findViewById(R.id.btn_verify).performClick();
        AppHost.waitUntil(() -> next.equals(edit.tv_email.getText().toString()));
        // Finding the phone on the record looked up by the new address shows that the e-mail
        // change updated the same user.
        assertEquals("9988776655", stored(next).get("mobile").getAsString());
        // The interest text must appear exactly once among the editor's visible texts after the
        // contact changes.
        assertEquals(1, Collections.frequency(AppHost.visibleTexts(edit), "JEE Main"));
    }
}
