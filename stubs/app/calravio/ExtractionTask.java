package app.calravio;

/** Stand-in for Play Asset Delivery's extraction task (not served): a step of one session. */
public class ExtractionTask {

    public final int sessionId;

    public ExtractionTask(int sessionId) {
        this.sessionId = sessionId;
    }
}
