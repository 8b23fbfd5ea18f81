/*
 * Drives sign-up, log-in, OTP password reset, social sign-in and log-out through the real screens
 * against the local backend. It asserts on toasts, started intents, stored preferences and the
 * server's saved users. Every test shares one server for the whole JVM, so accounts created by one
 * test are still there in later ones; each test therefore uses its own email and mobile. Social
 * accounts set by a test are cleared after it, so the next test starts without one.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import backend.BackendServer;

import com.app.EdugorillaTest1.Views.IntroActivity;
import com.app.EdugorillaTest1.Views.LoginActivity;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Views.SignUpActivity;
import com.app.EdugorillaTest1.Views.Splash;
import com.app.EdugorillaTest1.Views.VerificationActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * Sign-up, log-in, OTP verification, password reset and social sign-in, through the real screens
 * and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // backend() also rewrites the base url in preferences before each test, so every screen
        // launched here talks to this server.
        server = AppHost.backend();
    }

    @After
    public void tearDown() {
        // Both preset social accounts are reset to none, so a sign-in preset by one test cannot
        // log in another.
        ba.e_2.setAccount(null);
        LoginManager.setAccount(null, null, null, null);
    }

    private LoginActivity openLogin() {
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent());
        // Input goes in only once the main container is shown, since the screen may reveal it
        // after some delay.
        AppHost.waitUntil(() -> login.login_main_container.isShown());
        return login;
    }

    /** Logs in as a user would; returns the screen the app opens afterwards, or null when it stays. */
    private Intent logIn(String user, String password) {
        LoginActivity login = openLogin();
        login.email.setText(user);
        login.password.setText(password);
        login.login.performClick();
        // Waiting stops when the login button is visible again after a refusal, or when a start is
        // queued. peek leaves that intent for getNextStartedActivity to return, and it returns
        // null when nothing started.
        AppHost.waitUntil(() -> login.login.isShown() || shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    private void assertOpensDashboard(Intent next) {
        assertEquals(MainDashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(Prefs.getBoolean("is_logged_in", false));
        // A non-empty cookie shows that the server's session header was stored, not just the
        // logged-in flag.
        assertFalse(Prefs.getString("cookie", "").isEmpty());
    }

    /**
     * Scans the server's saved users by email, and returns null when none matches.
     */
    private JsonElement storedUser(String email) {
        for (JsonElement user : server.data().getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void logInOpensTheDashboardWithTheServersSession() {
        assertOpensDashboard(logIn("demo.student@example.com", "Demo@1234"));
        assertEquals("Demo Student", Prefs.getString("full_name", ""));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        // A wrong password starts no screen, shows the wrong-credentials toast, and leaves the
        // user logged out.
        assertNull(logIn("demo.student@example.com", "wrong-password"));
        assertEquals(AppHost.text(R.string.wrong_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(Prefs.getBoolean("is_logged_in", false));

        LoginActivity login = openLogin();
        // With both fields empty, the email check fails first, so that toast is the one shown.
        login.login.performClick();
        assertEquals(AppHost.text(R.string.enter_email), ShadowToast.getTextOfLatestToast());
    }

    private SignUpActivity openSignUp(String name, String mobile, String email) {
        SignUpActivity signUp = AppHost.launch(SignUpActivity.class, new Intent());
        AppHost.waitUntil(() -> signUp.signup_main_container.isShown());
        type(signUp.name, name);
        type(signUp.mobile, mobile);
        type(signUp.email, email);
        type(signUp.password, "Secret#123");
        type(signUp.et_confirm_password, "Secret#123");
        // The agreement box is ticked, so tests that expect a refusal are refused for their own
        // reason.
        signUp.check_box_user_agreement.setChecked(true);
        return signUp;
    }

    /** Types into a field the user can see. */
    private static void type(EditText field, String text) {
        // The visibility check makes a test fail when a field it fills is hidden on the screen.
        assertTrue(field.isShown());
        field.setText(text);
    }

    @Test
    public void signUpStoresTheUserAndLogsIn() {
        SignUpActivity signUp = openSignUp("Asha Rao", "9812345670", "asha.rao@example.com");
        signUp.sign_up.performClick();

        assertOpensDashboard(AppHost.started(signUp));
        assertEquals("Asha Rao", storedUser("asha.rao@example.com").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void signUpChecksThePasswordsBeforeSending() {
        SignUpActivity signUp = openSignUp("Kiran Das", "9812345673", "kiran.das@example.com");
        // Only the confirmation changes, so the mismatch toast, and no user on the server, prove
        // the check runs before any request.
        signUp.et_confirm_password.setText("Other#123");
        signUp.sign_up.performClick();

        assertEquals(AppHost.text(R.string.passwords_do_not_match), ShadowToast.getTextOfLatestToast());
        assertNull(storedUser("kiran.das@example.com"));
    }

    @Test
    public void signUpWithATakenEmailIsRefusedByTheServer() {
        SignUpActivity signUp = openSignUp("Second Demo", "9812345671", "demo.student@example.com");
        signUp.sign_up.performClick();

        // The server's refusal text is shown on the screen, and no dashboard is started.
        AppHost.waitUntil(() -> AppHost.visibleTexts(signUp).contains("Email already registered"));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void referralCodeIsCheckedByTheServer() {
        SignUpActivity signUp = AppHost.launch(SignUpActivity.class, new Intent());
        EditText code = signUp.findViewById(R.id.et_referral_code);
        code.setText("NOSUCH1");
        signUp.findViewById(R.id.btn_verify_referral_code).performClick();
        // The result comes from the server, so the test waits for the toast instead of reading it
        // at once.
        AppHost.waitUntil(() -> "Invalid referral code".equals(ShadowToast.getTextOfLatestToast()));

        code.setText("DEMO1234");
        signUp.findViewById(R.id.btn_verify_referral_code).performClick();
        AppHost.waitUntil(() -> "Referral code applied".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetAForgottenPasswordWithTheOtp() {
        LoginActivity login = openLogin();
        login.tv_forget_password.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("9123456780");
        dialog.findViewById(R.id.btn_submit).performClick();
        // The forgot-password dialog opens the verification screen, and next waits for it and
        // launches it.
        VerificationActivity verification = (VerificationActivity) AppHost.next(login);
        String first = server.lastOtp("9123456780");
        assertNotNull(first);
        assertTrue(verification.otp.isShown());
        // Exactly one visible "Verify" text means the tap below cannot reach another view.
        assertEquals(1, Collections.frequency(AppHost.visibleTexts(verification), "Verify"));

        verification.findViewById(R.id.tv_resend).performClick();
        // A resend issues a new OTP, so the test waits until the server's latest code differs from
        // the first one.
        AppHost.waitUntil(() -> !first.equals(server.lastOtp("9123456780")));
        // The first, now replaced, OTP must be refused.
        verification.otp.setText(first);
        AppHost.tap(verification, "Verify");
        AppHost.waitUntil(() -> AppHost.text(R.string.otp_not_match).equals(ShadowToast.getTextOfLatestToast()));

        verification.otp.setText(server.lastOtp("9123456780"));
        AppHost.tap(verification, "Verify");
        // A correct OTP opens the change-password dialog, found by its save button.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.save_password) != null);
        Dialog change = ShadowDialog.getLatestDialog();
        ((EditText) change.findViewById(R.id.et_new_password)).setText("Fresh@5678");
        ((EditText) change.findViewById(R.id.et_new_confirm_password)).setText("Fresh@5678");
        change.findViewById(R.id.save_password).performClick();
        AppHost.waitUntil(verification::isFinishing);

        // After the reset, the old password is refused and only the new one logs in.
        assertNull(logIn("9123456780", "Rahul@1234"));
        assertOpensDashboard(logIn("9123456780", "Fresh@5678"));
    }

    private IntroActivity openIntroWithSocialButtons() {
        IntroActivity intro = AppHost.launch(IntroActivity.class, new Intent());
        AppHost.waitUntil(() -> intro.login_google.isShown() && intro.login_facebook.isShown());
        return intro;
    }

    @Test
    public void googleSignInMakesTheAccountAndLogsIn() {
        // A preset account is what the Google flow returns when sign-in succeeds.
        ba.e_2.setAccount(new GoogleSignInAccount("g-77", "token-77", "meera.g@example.com", "Meera Gupta", Uri.parse("https://example.com/meera.png")));
        IntroActivity intro = openIntroWithSocialButtons();

        intro.login_google.performClick();
        // The result of the started sign-in screen is delivered by hand, as no real Google screen
        // runs here.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivity(), Activity.RESULT_OK, null);

        assertOpensDashboard(AppHost.started(intro));
        assertEquals("Meera Gupta", storedUser("meera.g@example.com").getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void facebookSignInLogsInTheKnownUser() {
        // With an account preset, the Facebook button logs in without any activity result.
        LoginManager.setAccount("42", "Demo", "Student", "demo.student@example.com");
        IntroActivity intro = openIntroWithSocialButtons();

        intro.login_facebook.performClick();

        assertOpensDashboard(AppHost.started(intro));
    }

    @Test
    public void socialSignInWithoutAnAccountStaysOnTheIntro() {
        IntroActivity intro = openIntroWithSocialButtons();

        intro.login_facebook.performClick();
        intro.login_google.performClick();
        // A cancelled Google result and no Facebook account must both leave the intro screen in
        // place.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A condition that is already true runs the looper for exactly one 50 ms round, letting
        // posted work finish before the checks.
        AppHost.waitUntil(() -> true);

        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(Prefs.getBoolean("is_logged_in", false));
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToTheFirstScreens() {
        Intent next = logIn("demo.student@example.com", "Demo@1234");
        MainDashboard dashboard = (MainDashboard) AppHost.open(next);

        dashboard.logout.performClick();
        // The third button of the confirmation dialog confirms the log-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_alert_button3).performClick();

        // Logging out starts the splash screen, with the logged-in flag off and the cookie empty.
        assertEquals(Splash.class.getName(), AppHost.started(dashboard).getComponent().getClassName());
        assertFalse(Prefs.getBoolean("is_logged_in", false));
        assertTrue(Prefs.getString("cookie", "").isEmpty());
    }
}
