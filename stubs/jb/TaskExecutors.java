package jb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' TaskExecutors under the renamed name jb.TaskExecutors: a =
 * MAIN_THREAD, runs on the main looper.
 */
public final class TaskExecutors {

    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
