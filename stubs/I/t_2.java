// Stand-in for a CameraX settable future (stored short name I.t_2): p = its completer.
package I;

public class t_2 {
    public P.i_2 p;
}
