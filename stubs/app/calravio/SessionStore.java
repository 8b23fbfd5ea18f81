package app.calravio;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/** Stand-in for Play Asset Delivery's session state (not served): sessions and tasks. */
public class SessionStore {

    public final Map<Integer, Bundle> sessions = new HashMap<>();
    public final Queue<ExtractionTask> tasks = new ArrayDeque<>();

    public synchronized Object runLocked(SessionBundleUpdate update) {
        return update.call();
    }

    public synchronized ExtractionTask nextTask() {
        return tasks.poll();
    }
}
