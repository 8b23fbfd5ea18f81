package app.async;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' CoroutineDispatcher: where resumed calls run. */
public interface Dispatcher extends Executor {
}
