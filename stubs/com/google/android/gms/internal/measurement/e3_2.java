// Stand-in for a measurement flag group provider: T.get() gives the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class e3_2 {
    public static final Supplier<g3_2> T = g3_2::new;
}
