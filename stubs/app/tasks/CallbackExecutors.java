package app.tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskExecutors: DEFAULT runs on the calling thread. */
public final class CallbackExecutors {

    public static final Executor DEFAULT = Runnable::run;
}
