// Stand-in for a measurement flag group: c (boolean).
package com.google.android.gms.internal.measurement;

public final class t3_2 implements u3 {
    public static final FlagValue c = new FlagValue(false);
}
