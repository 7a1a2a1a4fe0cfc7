// Stand-in for AndroidX CancellationSignal.OnCancelListener (stored short names h0.b_2, d = onCancel).
package h0;

public interface b_2 {
    void d();
}
