package app.calravio;

/** Stand-in for Play Asset Delivery's extraction error (not served), with the session id. */
public class ExtractionException extends RuntimeException {

    public final int sessionId;

    public ExtractionException(String message) {
        this(message, -1);
    }

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }

    public ExtractionException(String message, Throwable cause, int sessionId) {
        super(message, cause);
        this.sessionId = sessionId;
    }
}
