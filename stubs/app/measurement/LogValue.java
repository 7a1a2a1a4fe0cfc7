// Stand-in for a logged app id kept apart from the message text.
package app.measurement;

public final class LogValue {
    public final String value;

    public LogValue(String value) { this.value = value; }

    @Override public String toString() { return value; }
}
