package app.calravio;

/** Stand-in for Play Asset Delivery's patch step (not served). */
public class PatchTask extends ExtractionTask {

    public PatchTask(int sessionId) {
        super(sessionId);
    }
}
