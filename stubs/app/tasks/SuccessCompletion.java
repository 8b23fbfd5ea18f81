package app.tasks;

/** Stand-in for Play services' OnSuccessCompletionListener. */
public class SuccessCompletion {

    public final Object lock = new Object();
    public SuccessListener listener;

    public SuccessCompletion(SuccessListener listener) {
        this.listener = listener;
    }
}
