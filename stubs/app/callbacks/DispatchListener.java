package app.callbacks;

import app.core.DispatchRunnable;
import app.tasks.AsyncResult;

/** Stand-in for an R8-merged Play services' OnCompleteListener: keeps the finished task. */
public class DispatchListener {

    public final DispatchRunnable runnable;
    public final int kind;
    public volatile AsyncResult completed;

    public DispatchListener(DispatchRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    public void onComplete(AsyncResult task) {
        completed = task;
    }
}
