package app.core;

import app.threading.ThreadChecks;

/** The checks Google measurement's components share (not served): thread and state. */
public class WorkerChecks {

    public volatile boolean active = true;

    public void checkOnWorkerThread() {
        if (ThreadChecks.isMainThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
