// Stand-in for AndroidX SpecialEffectsController (stored short name j_2; a = container).
package androidx.fragment.app;

import android.view.ViewGroup;

public class j_2 {
    public final ViewGroup a;

    public j_2(ViewGroup container) {
        a = container;
    }
}
