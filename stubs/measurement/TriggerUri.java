// Stand-in for an ads-measurement trigger URI record.
package measurement;

public final class TriggerUri {
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
