// Stand-in for AndroidX Fragment under its stored short name: the part of Fragment that code typed as w_2 reaches.
package androidx.fragment.app;

import compat.CompatActivity;

public abstract class w_2 {
    // mHost, null while detached.
    public y_2 l0_3;

    // requireActivity
    public abstract CompatActivity J();
}
