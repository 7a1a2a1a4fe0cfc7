// Stand-in for a measurement flag group provider: T.get() gives the group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U3_2 {
    public static final Supplier<W3_2> T = W3_2::new;
}
