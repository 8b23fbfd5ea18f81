package app.authrefresh;

import android.util.Log;

/** Stand-in for Firebase Auth's token refresher (not served): LOGGER writes to the log. */
public class TokenRefresher {

    public static final Logger LOGGER = new Logger();

    /** Writes a message to the log under the refresher's tag. */
    public static final class Logger {

        public void log(String message) {
            Log.v("TokenRefresher", message);
        }
    }
}
