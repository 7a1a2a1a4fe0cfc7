// Stand-in for CameraX SurfaceOutputImpl (stored short name I.v): c0 = its close completer.
package I;

public class v {
    public P.i_2 c0;
}
