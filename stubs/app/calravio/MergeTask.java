package app.calravio;

/** Stand-in for Play Asset Delivery's merge step (not served). */
public class MergeTask extends ExtractionTask {

    public MergeTask(int sessionId) {
        super(sessionId);
    }
}
