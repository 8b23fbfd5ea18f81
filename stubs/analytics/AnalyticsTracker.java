package analytics;

import android.content.Context;

import hf.c_2;

/** Stand-in for MoEngage's MoEHelper under the name analytics.AnalyticsTracker: hands trackEvent on to gf.a_2, which writes it to the log. */
public final class AnalyticsTracker {

    private final gf.a_2 helper;

    private AnalyticsTracker(gf.a_2 helper) {
        this.helper = helper;
    }

    public static AnalyticsTracker getInstance(Context context) {
        return new AnalyticsTracker(gf.a_2.a(context));
    }

    public void trackEvent(String eventName, c_2 properties) {
        helper.k(eventName, properties);
    }
}
