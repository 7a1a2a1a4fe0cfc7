// Stand-in for CameraX transformation info (stored short name x.i_2): b = rotation degrees.
package x;

public class i_2 {
    public int b;
}
