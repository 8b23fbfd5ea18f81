package z7;

import android.app.Application;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * Stand-in for the Facebook SDK's AppEventsLoggerImpl under the renamed name z7.l_2: hands each
 * event on to the stand-in AppEventsLogger, which writes it to the log (e and f = logEvent,
 * c.b = AppEventsLogger.activateApp).
 */
public final class l_2 {

    public static final Companion c = new Companion();

    private final AppEventsLogger logger;

    l_2(AppEventsLogger logger) {
        this.logger = logger;
    }

    /** logEvent(eventName, valueToSum, parameters) */
    public void e(String eventName, double valueToSum, Bundle parameters) {
        logger.logEvent(eventName, valueToSum, parameters);
    }

    /** logEvent(eventName, parameters) */
    public void f(String eventName, Bundle parameters) {
        logger.logEvent(eventName, parameters);
    }

    /** AppEventsLoggerImpl's static members. */
    public static final class Companion {

        /** activateApp(application, applicationId) */
        public void b(Application application, String applicationId) {
            // The applicationId argument is ignored here, unlike the Facebook SDK, which activates
            // app events under that id.
            AppEventsLogger.activateApp(application);
        }
    }
}
