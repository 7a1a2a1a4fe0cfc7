// Stand-in for the measurement event-name table (internal name to public name); this stand-in knows no pairs.
package measurement;

public class EventNames {
    public static final String[] fromNames = {}, toNames = {};

    // The name at the same index in to, or null when from does not list it.
    public static String mapName(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) if (from[i].equals(name)) return to[i];
        return null;
    }
}
