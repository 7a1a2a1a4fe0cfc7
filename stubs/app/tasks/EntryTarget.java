// Stand-in for a CameraX surface-processor input edge (type only).
package app.tasks;

public class EntryTarget {
}
