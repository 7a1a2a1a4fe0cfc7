// Stand-in for a measurement flag group: d (boolean).
package com.google.android.gms.internal.measurement;

public final class g3_2 implements d3_2 {
    public static final FlagValue d = new FlagValue(false);
}
