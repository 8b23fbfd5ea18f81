package tasks;

import app.tasks.AsyncResultImpl;

/** Stand-in for Play services' Task: getResultOrThrow. */
public class TaskHandle extends AsyncResultImpl {

    public <X extends Throwable> Object getResultOrThrow(Class<X> type) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            if (exception != null) {
                // Wraps the failure in a plain RuntimeException, where Play services throws
                // RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }
}
