// Stand-in for a measurement flag group: a (boolean), d (long).
package com.google.android.gms.internal.measurement;

public final class W3_2 implements T3_2 {
    public static final FlagValue a = new FlagValue(false), d = new FlagValue(0L);
}
