package jb;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services' TaskExecutors under the renamed name jb.k_2: a is the main-thread
 * executor of jb.TaskExecutors.
 */
public final class k_2 {

    public static final Executor a = TaskExecutors.a;

    private k_2() {
    }
}
