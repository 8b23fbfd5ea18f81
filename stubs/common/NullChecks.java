/*
 * Waits for task completion, returning its value or throwing ExecutionException around its error.
 */
package common;

import async.AsyncResult;
import constants.StaticProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** Stand-in for Play Core's R8-merged helpers: the time source and Tasks.await. */
public final class NullChecks {

    public static final StaticProvider timeSourceProvider = new StaticProvider(1);

    public static Object await(AsyncResult task) throws ExecutionException, InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        task.listeners.add(finished -> done.countDown());
        synchronized (task.lock) {
            if (task.complete) {
                done.countDown();
            }
        }
        done.await();
        if (task.getError() != null) {
            throw new ExecutionException(task.getError());
        }
        return task.getValue();
    }
}
