package z7;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger under the renamed name z7.j_2: hands each event
 * on to the stand-in AppEventsLogger, which writes it to the log (c = newLogger, a = logEvent,
 * b = logPurchase, field a = the logger's implementation).
 */
public final class j_2 {

    public final l_2 a;

    private final AppEventsLogger logger;

    private j_2(AppEventsLogger logger) {
        this.logger = logger;
        this.a = new l_2(logger);
    }

    /** newLogger(context) */
    public static j_2 c(Context context) {
        return new j_2(AppEventsLogger.newLogger(context));
    }

    /** logEvent(eventName) */
    public void a(String eventName) {
        logger.logEvent(eventName);
    }

    /** logPurchase(purchaseAmount, currency, parameters) */
    public void b(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        logger.logPurchase(purchaseAmount, currency, parameters);
    }
}
