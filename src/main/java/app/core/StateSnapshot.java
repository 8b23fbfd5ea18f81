/*
 * Immutable record of a token, an enabled flag and a timestamp, each set once by the constructor.
 */
package app.core;

public final class StateSnapshot {
    public final String token;
    public final boolean enabled;
    public final long timestamp;

    public StateSnapshot(String token, boolean enabled, long timestamp) {
        this.token = token;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
