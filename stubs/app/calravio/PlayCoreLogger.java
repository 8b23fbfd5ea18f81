package app.calravio;

import app.gatekeeper.ResponseHandler;

/** Play Core's logger (not served): the first commit's ResponseHandler of kind 4. */
public class PlayCoreLogger extends ResponseHandler {

    public PlayCoreLogger(String tag) {
        super(tag);
    }

    public void error(Throwable error, String message, Object... args) {
        logError(error, message, args);
    }

    public int log(int level, String message, Object[] args) {
        return logAtLevel(level, message, args);
    }
}
