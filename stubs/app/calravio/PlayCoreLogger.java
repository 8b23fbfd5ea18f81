package app.calravio;

import app.gatekeeper.ResponseHandler;

/**
 * Stand-in for Play Core's logger (not served) of the asset pack service: writes its messages,
 * with the tag and the process's ids, to the log under "PlayCore".
 */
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
