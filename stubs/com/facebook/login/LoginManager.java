package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager, a sign-in service (the real SDK is not used). A
 * log-in answers the registered callback on the main thread: with the account that a run or test
 * has set through {@link #setAccount}, or, when none is set (the default), with onCancel.
 */
public class LoginManager {

    private static final String TAG = "FacebookLogin";
    private static LoginManager instance;
    private static volatile JSONObject account;

    private FacebookCallback<LoginResult> callback;

    protected LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Sets the Facebook account that the next log-ins return; a null id removes it, so log-ins
     * are cancelled again. Only runs and tests call this.
     */
    public static void setAccount(String id, String firstName, String lastName, String email) {
        if (id == null) {
            account = null;
            return;
        }
        try {
            account = new JSONObject().put("id", id).put("first_name", firstName)
                    .put("last_name", lastName).put("email", email);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored, unlike the SDK, which registers the callback with it
        // and answers through its onActivityResult.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        JSONObject signedIn = account;
        FacebookCallback<LoginResult> receiver = callback;
        Handler mainThread = new Handler(Looper.getMainLooper());
        if (signedIn == null) {
            Log.i(TAG, "log-in " + permissions + ": no account set, cancelled");
            mainThread.post(receiver::onCancel);
            return;
        }
        String id = signedIn.optString("id");
        // The token carries no permissions or expiry, unlike the SDK's, and the LoginResult lists
        // no granted or declined permissions.
        AccessToken token = new AccessToken("fb-token-" + id, id, signedIn);
        AccessToken.setCurrentAccessToken(token);
        Log.i(TAG, "log-in " + permissions + ": account " + id);
        mainThread.post(() -> receiver.onSuccess(new LoginResult(token)));
    }
}
