package app.calravio;

import internal.LazyValue;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play Asset Delivery's extractor looper (not served). */
public class ExtractorLoop {

    public static final PlayCoreLogger LOG = new PlayCoreLogger("ExtractorLooper");

    public final AtomicBoolean looping = new AtomicBoolean(false);
    public final SessionStore taskQueue;
    public final LazyValue<PackService> serviceProvider;
    public TaskHandler<UnpackTask> unpacker;
    public TaskHandler<PatchTask> patcher;
    public TaskHandler<VerifyTask> verifier;
    public TaskHandler<MergeTask> merger;
    public TaskHandler<CleanupTask> cleaner;

    public ExtractorLoop(SessionStore taskQueue, LazyValue<PackService> serviceProvider) {
        this.taskQueue = taskQueue;
        this.serviceProvider = serviceProvider;
    }

    public void failSession(int sessionId, Exception error) {
        synchronized (taskQueue) {
            taskQueue.sessions.remove(sessionId);
        }
        LOG.log(6, "Session %s failed: %s", new Object[]{sessionId, error});
    }

    /** Does one kind of extraction step. */
    public interface TaskHandler<T extends ExtractionTask> {

        void handle(T task);
    }
}
