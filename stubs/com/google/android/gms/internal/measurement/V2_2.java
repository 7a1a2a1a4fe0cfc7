// Stand-in for a measurement flag group: P, k, I, w, s, W, G (long), F (string).
package com.google.android.gms.internal.measurement;

public final class V2_2 implements W2_2 {
    public static final FlagValue P = new FlagValue(0L), k = new FlagValue(0L), I = new FlagValue(0L), w = new FlagValue(0L),
            s = new FlagValue(0L), W = new FlagValue(0L), G = new FlagValue(0L), F = new FlagValue("");
}
