// Stand-in for the trigger-feature flag holder; a() loads it (nothing to load here).
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static void a() {
    }
}
