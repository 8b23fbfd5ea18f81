package app.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for Google measurement's host (not served): context, client and logger. */
public class MeasurementHost {

    public final Context context;
    public final ServiceClient serviceClient = new ServiceClient(this);
    public final Logger logger = new Logger();

    public MeasurementHost(Context context) {
        this.context = context;
    }

    public ServiceClient serviceClient() {
        return serviceClient;
    }

    public Logger logger() {
        return logger;
    }

    public static final class Logger {

        public final ErrorLog error = new ErrorLog();
    }

    public static final class ErrorLog {

        public void log(String message) {
            Log.e("FA", message);
        }

        public void log(String message, Object value) {
            Log.e("FA", message + ": " + value);
        }
    }
}
