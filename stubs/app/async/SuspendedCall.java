package app.async;

/** Stand-in for kotlinx.coroutines' CancellableContinuation: resumeOn resumes it. */
public interface SuspendedCall {

    void resumeOn(Dispatcher dispatcher, Object value);
}
