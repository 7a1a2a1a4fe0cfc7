// Stand-in for a measurement consent snapshot (type only).
package app.measurement;

public final class Snapshot {
}
