// Stand-in for AndroidX DefaultSpecialEffectsController.SpecialEffectsInfo (stored short name f; d = completeSpecialEffect).
package androidx.fragment.app;

public class f {
    public boolean completed;

    public f(a0_2 operation) {
    }

    public void d() {
        completed = true;
    }

    // Reached only from a receiver kind nothing registers.
    public void i() {
        throw new UnsupportedOperationException();
    }
}
