// Stand-in for a CameraX output config key (stored short name I.d_2): f = rotation, g = mirroring.
package I;

public class d_2 {
    public int f;
    public boolean g;
}
