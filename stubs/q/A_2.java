// Stand-in for CameraX's AE precapture task (stored short name q.A_2): a = control, b.b = precapture triggered.
package q;

public class A_2 {
    public final k_2 a;
    public final Trigger b = new Trigger();

    public A_2(k_2 a) {
        this.a = a;
    }

    public static class Trigger {
        public boolean b;
    }
}
