package app.calravio;

/** Stand-in for Play Asset Delivery's verify step (not served). */
public class VerifyTask extends ExtractionTask {

    public VerifyTask(int sessionId) {
        super(sessionId);
    }
}
