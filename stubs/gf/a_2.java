package gf;

import android.content.Context;
import android.util.Log;

import ah.b_2;
import hf.c_2;

/**
 * Stand-in for MoEngage's MoEHelper (com.moengage.core.MoEHelper) under the renamed name gf.a_2.
 * It is an analytics service stand-in: it writes every event and user attribute it is given to
 * the log (tag "MoEngage") and sends nothing anywhere.
 */
public final class a_2 {

    private static final String TAG = "MoEngage";
    private static a_2 instance;

    private a_2() {
    }

    /** getInstance(context) */
    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** setAppStatus(status) */
    public void c(b_2 status) {
        Log.i(TAG, "setAppStatus " + status);
    }

    /** setEmail(email) */
    public void d(String email) {
        j("email", email);
    }

    /** setFirstName(firstName) */
    public void e(String firstName) {
        j("first_name", firstName);
    }

    /** setFullName(fullName) */
    public void f(String fullName) {
        j("name", fullName);
    }

    /** setLastName(lastName) */
    public void g(String lastName) {
        j("last_name", lastName);
    }

    /** setNumber(number) */
    public void h(String number) {
        j("mobile", number);
    }

    /** setUniqueId(id) */
    public void i(String uniqueId) {
        j("unique_id", uniqueId);
    }

    /** setUserAttribute(name, value) */
    public void j(String name, Object value) {
        Log.i(TAG, "setUserAttribute " + name + " = " + value);
    }

    /** trackEvent(eventName, properties) */
    public void k(String eventName, c_2 properties) {
        Log.i(TAG, "trackEvent " + eventName + " " + properties);
    }
}
