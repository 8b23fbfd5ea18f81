package app.tasks;

import app.callbacks.DispatchListener;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Stand-in for Play services' task implementation: ends once, then runs its listeners. */
public class AsyncResultImpl extends AsyncResult {

    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    @Override
    public Object getValue() {
        // Gives the stored value with no completion or failure check, whereas Play services'
        // Task.getResult throws IllegalStateException before the task ends and
        // RuntimeExecutionException after a failure.
        return result;
    }

    @Override
    public Exception getError() {
        return exception;
    }

    public void addListener(Executor executor, DispatchListener listener) {
        listeners.add(task -> executor.execute(() -> listener.onComplete(task)));
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }

    public void finish(Object value, Exception error) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
        }
        listeners.flush(this);
    }

    /** The listeners waiting for a task; flush runs and drops them. */
    public static final class Listeners extends ConcurrentLinkedQueue<Consumer<AsyncResultImpl>> {

        public void flush(AsyncResultImpl task) {
            for (Consumer<AsyncResultImpl> listener = poll(); listener != null; listener = poll()) {
                listener.accept(task);
            }
        }
    }
}
