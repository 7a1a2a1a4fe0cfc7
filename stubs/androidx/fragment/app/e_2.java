// Stand-in for AndroidX DefaultSpecialEffectsController.AnimationInfo (stored short name e_2).
package androidx.fragment.app;

public class e_2 extends f {
    public e_2(a0_2 operation) {
        super(operation);
    }
}
