package results;

import app.gatekeeper.ResponseHandler;

/**
 * Stand-in for Play Core's TaskCompletionSource (not served): holds the task of an asset pack
 * call, which setException ends with that error.
 */
public class ResultSource extends ResponseHandler {

    public ResultSource() {
        super(5);
    }

    public void setException(Exception exception) {
        fail(exception);
    }
}
