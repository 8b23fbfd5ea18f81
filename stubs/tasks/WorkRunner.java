package tasks;

import async.AsyncRunner;

/**
 * Stand-in for Needle (needle.Needle.onBackgroundThread()) under the renamed name
 * tasks.WorkRunner: an ApiTask hands each work on to async.AsyncRunner.Runner.
 */
public final class WorkRunner {

    private WorkRunner() {
    }

    /** Runs works in the background and delivers their results on the main thread. */
    public static class ApiTask {

        public <T> void execute(WorkCallback<T> work) {
            new AsyncRunner.Runner().execute(work);
        }
    }
}
