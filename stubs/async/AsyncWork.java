package async;

/**
 * Stand-in for Needle's UiRelatedTask (needle.UiRelatedTask) under the renamed name
 * async.AsyncWork: doWork runs on a background thread and its result goes to thenDoUiRelatedWork
 * on the main thread.
 */
public abstract class AsyncWork<T> {

    public abstract T doWork();

    public abstract void thenDoUiRelatedWork(T result);
}
