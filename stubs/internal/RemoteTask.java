package internal;

import results.ResultSource;

/** Stand-in for Play Core's remote task: a failure of execute ends the source's task. */
public abstract class RemoteTask implements Runnable {

    public final ResultSource source;

    public RemoteTask(ResultSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) {
                source.setException(e);
            }
        }
    }
}
