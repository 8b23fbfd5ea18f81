package location;

import tasks.TaskSource;

/** Stand-in for Play services' status listener of a location call (not served). */
public class CompletionListener {

    public final RequestCall call;
    public final TaskSource source;

    public CompletionListener(RequestCall call, TaskSource source) {
        this.call = call;
        this.source = source;
    }
}
