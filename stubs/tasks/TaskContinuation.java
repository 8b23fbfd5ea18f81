package tasks;

/** Stand-in for Play services' Continuation. */
public interface TaskContinuation {

    Object apply(TaskHandle task);
}
