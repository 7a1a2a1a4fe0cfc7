// Stand-in for AndroidX SpecialEffectsController: its container and the operations on its fragments.
package androidx.fragment.app;

import android.view.ViewGroup;

public class SpecialEffectsController {
    public final ViewGroup container;

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    public static class Operation {
        // Final view state as common.ViewStateApplier reads it.
        public final int finalState;
        public final Fragment fragment;
        public boolean cancelled;

        public Operation(int finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
