// Stand-in for the event param proto: F() a new param builder.
package com.google.android.gms.internal.measurement;

public class h1_2 {
    public static g1 F() { return new g1(); }
}
