package app.core;

/** Stand-in for Google measurement's service client (not served). */
public class ServiceClient extends WorkerChecks {

    public final MeasurementHost host;
    public MeasurementService service;
    public long lastServiceCall;

    public ServiceClient(MeasurementHost host) {
        this.host = host;
    }

    public AppInfo createAppInfo(boolean withSession) {
        return new AppInfo(host.context.getPackageName());
    }

    public void runOnService(Runnable task) {
        task.run();
    }

    public void afterServiceCall() {
        lastServiceCall = System.currentTimeMillis();
    }
}
