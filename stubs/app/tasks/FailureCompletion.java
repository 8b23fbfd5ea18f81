package app.tasks;

/** Stand-in for Play services' OnFailureCompletionListener. */
public class FailureCompletion {

    public final Object lock = new Object();
    public FailureListener listener;

    public FailureCompletion(FailureListener listener) {
        this.listener = listener;
    }
}
