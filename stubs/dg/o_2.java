package dg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cg.f_2;
import vf.a_2;

/**
 * Stand-in for MoEngage's SdkInstance under the renamed name dg.o_2: a = instance meta, b = init
 * config, c = remote config, d = the instance's logger, e = its task handler.
 */
public final class o_2 {

    public final i_2 a;
    public final yf.a_2 b;
    public final og.b_2 c;
    public final f_2 d;
    public final TaskHandler e = new TaskHandler();

    public o_2(i_2 instanceMeta, yf.a_2 initConfig, og.b_2 remoteConfig) {
        this.a = instanceMeta;
        this.b = initConfig;
        this.c = remoteConfig;
        this.d = new f_2("MoEngage_" + instanceMeta.a);
    }

    /** Runs the instance's jobs one after the other on a background thread. */
    public static final class TaskHandler {

        private final ExecutorService executor = Executors.newSingleThreadExecutor(work -> {
            Thread thread = new Thread(work, "MoEngage");
            thread.setDaemon(true);
            return thread;
        });

        /** execute(job) */
        public void d(a_2 job) {
            executor.execute(job.c);
        }
    }
}
