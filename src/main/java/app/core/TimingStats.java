/*
 * Mutable holder for minimum, maximum, first, last and total times, with no logic of its own.
 */
package app.core;

public final class TimingStats {
    public long minTime;
    public long maxTime;
    public long firstTime;
    public long lastTime;
    public long totalTime;
}
