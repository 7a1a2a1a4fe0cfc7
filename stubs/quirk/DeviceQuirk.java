// Stand-in for a CameraX device quirk (type only).
package quirk;

public interface DeviceQuirk {
}
