// Stand-in for AndroidX SpecialEffectsController.Operation (stored short names: a = final state / cancel, c = fragment).
package androidx.fragment.app;

public class a0_2 {
    // Final view state as common.ViewStateApplier reads it.
    public final int a;
    public final Fragment c;
    public boolean cancelled;

    public a0_2(int finalState, Fragment fragment) {
        a = finalState;
        c = fragment;
    }

    // cancel
    public void a() {
        cancelled = true;
    }
}
