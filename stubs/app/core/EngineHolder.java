package app.core;

/** Stand-in for Google measurement's service entry point (not served): the engine. */
public class EngineHolder {

    public final MeasurementEngine engine;

    public EngineHolder(MeasurementEngine engine) {
        this.engine = engine;
    }
}
