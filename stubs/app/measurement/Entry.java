// Stand-in for a measurement map entry (its value).
package app.measurement;

public final class Entry {
    public Object value;
}
