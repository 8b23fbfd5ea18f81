/*
 * Kind 0 builds an ExtractionTracker per get; others a TimeSource.
 */
package constants;

import app.calravio.ExtractionTracker;
import internal.DependencyProvider;
import time.TimeSource;

/** Stand-in for Play Core's R8-merged factories of no dependencies. */
public final class StaticProvider implements DependencyProvider<Object> {

    public static final StaticProvider extractionTrackerProvider = new StaticProvider(0);

    public final int kind;

    public StaticProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new ExtractionTracker() : new TimeSource();
    }
}
