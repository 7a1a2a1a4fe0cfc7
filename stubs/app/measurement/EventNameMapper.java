// Stand-in for the measurement event-name table under the name the background tasks use.
package app.measurement;

public final class EventNameMapper extends measurement.EventNames {
    public static String translate(String name, String[] from, String[] to) { return mapName(name, from, to); }
}
