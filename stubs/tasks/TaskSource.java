package tasks;

/** Stand-in for Play services' TaskCompletionSource. */
public class TaskSource {

    /**
     * A public field here, while Play services' TaskCompletionSource gives its task only through
     * getTask().
     */
    public final TaskHandle task = new TaskHandle();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
