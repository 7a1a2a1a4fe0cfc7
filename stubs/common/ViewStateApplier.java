// Stand-in for AndroidX SpecialEffectsController.Operation.State.applyState; codes are the unboxed enum (ordinal + 1).
package common;

import android.view.View;
import android.view.ViewGroup;

public class ViewStateApplier {
    public static final int REMOVED = 1, VISIBLE = 2, GONE = 3, INVISIBLE = 4;

    public static void apply(View view, int finalState) {
        if (finalState == REMOVED) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            // Unknown codes become INVISIBLE; the real enum allows no others.
            view.setVisibility(finalState == VISIBLE ? View.VISIBLE : finalState == GONE ? View.GONE : View.INVISIBLE);
        }
    }
}
