/*
 * Runs one of several unrelated deferred actions picked by `kind`, using the untyped `owner` and
 * `arg` slots, which each branch casts to the types it expects. Kinds 0 and 2 hand work to a
 * measurement engine on its worker thread, and 1 asks a service client to run a task against the
 * service. Kind 3 passes a success value to a listener under its lock, 4 drains an extraction task
 * queue, 5 forwards an Intent, and any other value resumes a suspended call. An `owner` or `arg`
 * of the wrong type for its kind fails with ClassCastException only when `run` executes.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;

public final class ActionRunnable implements Runnable {
	/**
	 * Picks the branch in `run`: 0 to 5 have their own cases and every other value takes the
	 * default branch.
	 */
	public final int kind;
	public final Object owner, arg;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				((EngineHolder) owner).engine.ensureReady();
				MeasurementEngine engine = ((EngineHolder) owner).engine;
				AppInfo appInfo = (AppInfo) arg;
				// The thread, active-state and package-name checks all run before `applyAppInfo`,
				// so a call from the wrong thread, on an inactive engine or with an empty package
				// name is rejected before any state changes.
				engine.scheduler().checkOnWorkerThread();
				engine.checkActive();
				app.common.Checks.checkNotEmpty(appInfo.packageName);
				engine.applyAppInfo(appInfo);
				break;

			case 1:
				ServiceClient client = ((AppMeasurementDynamiteService) owner).a.serviceClient();
				app.measurementapi.BundleReceiver receiver = (app.measurementapi.BundleReceiver) arg;
				client.checkOnWorkerThread();
				client.checkActive();
				AppInfo clientAppInfo = client.createAppInfo(false);
				client.runOnService(new app.measurement.ServiceTask(client, clientAppInfo, receiver, 1));
				break;

			case 2:
				((MeasurementEngine) arg).ensureReady();
				MeasurementEngine queueEngine = (MeasurementEngine) arg;
				Runnable task = (Runnable) owner;
				queueEngine.scheduler().checkOnWorkerThread();
				// The pending list is created on the first queued task, so null means nothing has
				// been queued yet; the task is appended before the engine is asked to run its
				// pending tasks.
				if (queueEngine.pendingTasks == null) {
					queueEngine.pendingTasks = new ArrayList();
				}
				queueEngine.pendingTasks.add(task);
				((MeasurementEngine) arg).runPendingTasks();
				break;

			case 3:
				// The listener is read and called while holding the completion's lock; a null
				// listener means the success value is dropped.
				synchronized (((app.tasks.SuccessCompletion) owner).lock) {
					if (((app.tasks.SuccessCompletion) owner).listener != null) {
						((app.tasks.SuccessListener) ((app.tasks.SuccessCompletion) owner).listener).onSuccess(((app.tasks.AsyncResult) arg).getValue());
					}
				}
				break;

			case 4:
				app.calravio.ExtractionCoordinator coordinator = (app.calravio.ExtractionCoordinator) arg;
				// The extractor loop starts only when the locked session-bundle update returns
				// true.
				if ((Boolean) coordinator.sessionStore.runLocked(new app.calravio.SessionBundleUpdate(coordinator.sessionStore, (Bundle) owner,
						null))) {
					app.calravio.ExtractorLoop extractor = coordinator.extractor;
					app.calravio.ExtractorLoop.LOG.log(3, "Run extractor loop", new Object[0]);
					// compareAndSet lets one thread at a time own the loop; a second caller logs
					// and returns instead of draining the same queue twice.
					if (!extractor.looping.compareAndSet(false, true)) {

						app.calravio.ExtractorLoop.LOG.log(5, "runLoop already looping; return", new Object[0]);
						return;
					}
					app.calravio.ExtractionTask extractionTask = null;

					// The loop repeats until no task is produced; a task lookup that throws also
					// ends it, because the task is reset to null.
					do {
						try {
							extractionTask = extractor.taskQueue.nextTask();
						}
						catch (app.calravio.ExtractionException error) {
							app.calravio.ExtractorLoop.LOG.log(6, "Error while getting next extraction task: %s", new Object[]{error.getMessage()});

							// A negative session id means the lookup error belongs to no session,
							// so it is only logged.
							if (error.sessionId >= 0) {
								extractor.serviceProvider.get().notifySessionFailed(error.sessionId);

								extractor.failSession(error.sessionId, error);
							}
							extractionTask = null;
						}
						// Any Exception from a handler fails only that task's session; the loop
						// then goes on to the next task.
						if (extractionTask != null) {
							try {
								if (extractionTask instanceof app.calravio.UnpackTask) {
									extractor.unpacker.handle((app.calravio.UnpackTask) extractionTask);

								}
								else if (extractionTask instanceof app.calravio.PatchTask) {
									extractor.patcher.handle((app.calravio.PatchTask) extractionTask);
								}
								else if (extractionTask instanceof app.calravio.VerifyTask) {
									extractor.verifier.handle((app.calravio.VerifyTask) extractionTask);

								}
								else if (extractionTask instanceof app.calravio.MergeTask) {
									extractor.merger.handle((app.calravio.MergeTask) extractionTask);

								}
								else if (extractionTask instanceof app.calravio.CleanupTask) {
									extractor.cleaner.handle((app.calravio.CleanupTask) extractionTask);

								}
								else {
									// A task of an unrecognised type is logged and skipped without
									// failing its session.
									app.calravio.ExtractorLoop.LOG.log(6, "Unknown task type: %s", new Object[]{extractionTask.getClass().getName()});
								}
							} catch (Exception e) {
								app.calravio.ExtractorLoop.LOG.log(6, "Error during extraction task: %s", new Object[]{e.getMessage()});

								extractor.serviceProvider.get().notifySessionFailed(extractionTask.sessionId);

								extractor.failSession(extractionTask.sessionId, e);
							}

						}
					}
					while (extractionTask != null);

					extractor.looping.set(false);
				}
				break;

			case 5:
				app.calravio.IntentRelay relay = (app.calravio.IntentRelay) arg;
				relay.handler.deliver(relay.target, (Intent) owner);
				break;

			default:
				((app.async.SuspendedCall) owner).resumeOn((app.async.Dispatcher) arg, app.lang.NoValue.INSTANCE);
				break;
		}
	}

	public ActionRunnable(Object owner, Object arg, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.arg = arg;
	}

	/**
	 * `marker` only tells this overload apart; the arguments arrive as (arg, owner), the reverse
	 * of the other constructor.
	 */
	public ActionRunnable(Object arg, Object owner, int kind, android.support.v4.media.b_2 marker) {
		this.kind = kind;
		this.arg = arg;
		this.owner = owner;
	}
}
