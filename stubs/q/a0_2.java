// Stand-in for CameraX's capture pipeline state (stored short name q.a0_2): a = control, b = active, c = template.
package q;

public class a0_2 {
    public final k_2 a;
    public boolean b;
    public int c;

    public a0_2(k_2 a) {
        this.a = a;
    }
}
