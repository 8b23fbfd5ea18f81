package app.calravio;

/** Stand-in for Play Asset Delivery's cleanup step (not served). */
public class CleanupTask extends ExtractionTask {

    public CleanupTask(int sessionId) {
        super(sessionId);
    }
}
