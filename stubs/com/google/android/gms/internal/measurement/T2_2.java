// Stand-in for a measurement flag group provider: T.get() gives the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2_2 {
    public static final Supplier<V2_2> T = V2_2::new;
}
