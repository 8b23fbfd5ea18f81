package analytics;

import android.content.Context;

import hf.c_2;

/** Stand-in for MoEngage's MoEHelper under the name analytics.AnalyticsHelper: hands each call on to gf.a_2, which writes it to the log. */
public final class AnalyticsHelper {

    private final gf.a_2 helper;

    private AnalyticsHelper(gf.a_2 helper) {
        this.helper = helper;
    }

    public static AnalyticsHelper getInstance(Context context) {
        return new AnalyticsHelper(gf.a_2.a(context));
    }

    public void setUserAttribute(String name, Object value) {
        helper.j(name, value);
    }

    public void trackEvent(String eventName, c_2 properties) {
        helper.k(eventName, properties);
    }
}
