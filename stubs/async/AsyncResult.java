package async;

import app.tasks.AsyncResultImpl;

/** Stand-in for Play Core's Task (not served): Play services' task, AsyncResultImpl. */
public class AsyncResult extends AsyncResultImpl {
}
