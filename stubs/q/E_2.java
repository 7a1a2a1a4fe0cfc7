// Stand-in for CameraX's focus/metering task (stored short name q.E_2): f = timeout, c = control.
package q;

public class E_2 {
    public final k_2 c;
    public final long f;

    public E_2(k_2 c, long f) {
        this.c = c;
        this.f = f;
    }
}
