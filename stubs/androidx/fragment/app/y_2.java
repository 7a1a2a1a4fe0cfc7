// Stand-in for AndroidX FragmentHostCallback (stored short names: U = context, W = fragment manager, X = activity).
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.result.h_2;

import compat.CompatActivity;

public class y_2 implements h_2 {
    public final Context U;
    public final FragmentManager W;
    public final CompatActivity X;

    public y_2(CompatActivity activity) {
        U = activity;
        X = activity;
        W = new FragmentManager(this);
    }
}
