package app.tasks;

/** Stand-in for Play services' Task: the value or error of a piece of work. */
public abstract class AsyncResult {

    public abstract Object getValue();

    public abstract Exception getError();
}
