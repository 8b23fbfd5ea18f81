package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Needle (needle.Needle.onBackgroundThread()) under the renamed name
 * async.AsyncRunner: a Runner runs a work's doWork on a background thread and hands the result to
 * its thenDoUiRelatedWork on the main thread. tasks.WorkRunner hands on to it.
 */
public final class AsyncRunner {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private AsyncRunner() {
    }

    /** Runs works in the background and delivers their results on the main thread. */
    public static class Runner {

        public <T> void execute(AsyncWork<T> work) {
            BACKGROUND.execute(() -> {
                T result = work.doWork();
                new Handler(Looper.getMainLooper()).post(() -> work.thenDoUiRelatedWork(result));
            });
        }
    }
}
