package app.authapi;

import app.tasks.AsyncResult;
import app.tasks.AsyncResultImpl;

/** Stand-in for Firebase Auth's API client (not served): with no server, every call fails. */
public class AuthApiClient {

    public ApiOperation prepare(ApiOperation operation) {
        return operation;
    }

    public AsyncResult execute(ApiOperation prepared, ApiOperation operation) {
        AsyncResultImpl result = new AsyncResultImpl();
        result.finish(null, new IllegalStateException("No Firebase Auth server"));
        return result;
    }
}
