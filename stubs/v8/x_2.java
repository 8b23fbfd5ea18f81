package v8;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collection;

import y7.n_2;
import y7.q_2;

/**
 * Stand-in for the Facebook SDK's LoginManager under the renamed name v8.x_2: hands each call on
 * to the stand-in com.facebook.login.LoginManager (a() = getInstance, e = registerCallback, c =
 * logInWithReadPermissions; field a = the log-in preferences).
 */
public final class x_2 {

    private static x_2 instance;

    /** The LoginManager's preferences file ("com.facebook.loginManager"). */
    public final SharedPreferences a;

    private x_2(Context context) {
        this.a = context.getSharedPreferences("com.facebook.loginManager", Context.MODE_PRIVATE);
    }

    /** getInstance() */
    public static synchronized x_2 a() {
        if (instance == null) {
            instance = new x_2(FacebookSdk.getApplicationContext());
        }
        return instance;
    }

    /** registerCallback(callbackManager, callback) */
    public void e(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /** registerCallback(callbackManager, callback) for the renamed callback type */
    public void e(CallbackManager callbackManager, n_2<z_2> callback) {
        e(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                callback.onSuccess(new z_2(result));
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                callback.onError(new q_2(error.getMessage()));
            }
        });
    }

    /** logInWithReadPermissions(activity, permissions) */
    public void c(Activity activity, Collection<String> permissions) {
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }
}
