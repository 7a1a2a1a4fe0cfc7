// Stand-in for CameraX ImageProxy (stored short name x.L_2).
package x;

public interface L_2 {
}
