package app.calravio;

/** Stand-in for Play Asset Delivery's unpack step (not served). */
public class UnpackTask extends ExtractionTask {

    public UnpackTask(int sessionId) {
        super(sessionId);
    }
}
