/*
 * Immutable record of a name, an on/off state and a long timestamp, all fixed at construction.
 */
package app.measurement;

public final class TimestampedFlag {

    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimestampedFlag(String name, boolean enabled, long timestamp) {
        this.name  = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
