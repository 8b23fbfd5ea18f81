package singletons;

import internal.DependencyProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for Play Core's executor provider: a single-thread executor. */
public final class ExecutorProviders {

    public static final DependencyProvider<Executor> backgroundExecutor = Executors::newSingleThreadExecutor;
}
