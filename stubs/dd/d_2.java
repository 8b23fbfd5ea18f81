package dd;

import com.google.android.play.core.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in for Play Core's TaskExecutors under the renamed name dd.d_2: a = MAIN_THREAD. */
public final class d_2 {

    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private d_2() {
    }
}
