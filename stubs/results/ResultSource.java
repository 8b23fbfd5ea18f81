package results;

import app.gatekeeper.ResponseHandler;

/** Play Core's TaskCompletionSource (not served): the first commit's ResponseHandler of kind 5. */
public class ResultSource extends ResponseHandler {

    public ResultSource() {
        super(5);
    }

    public void setException(Exception exception) {
        fail(exception);
    }
}
