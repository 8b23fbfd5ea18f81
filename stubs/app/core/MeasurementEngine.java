package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Google measurement's engine (not served): app infos and queued tasks. */
public class MeasurementEngine extends WorkerChecks {

    public final Map<String, AppInfo> appInfos = new HashMap<>();
    public List<Runnable> pendingTasks;

    public WorkerChecks scheduler() {
        return this;
    }

    public void ensureReady() {
        checkActive();
    }

    public void applyAppInfo(AppInfo appInfo) {
        appInfos.put(appInfo.packageName, appInfo);
    }

    public void handleAppInfo(AppInfo appInfo) {
        applyAppInfo(appInfo);
    }

    public void runPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (int i = 0; tasks != null && i < tasks.size(); i++) {
            tasks.get(i).run();
        }
    }
}
