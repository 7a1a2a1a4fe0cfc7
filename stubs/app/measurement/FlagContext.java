// Stand-in for the flag context; null while no flag source is attached.
package app.measurement;

public final class FlagContext {
    public static Object instance;
}
