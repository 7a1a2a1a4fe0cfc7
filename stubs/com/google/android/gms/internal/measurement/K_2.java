// Stand-in for an EES runtime error.
package com.google.android.gms.internal.measurement;

public class K_2 extends RuntimeException {
    public K_2(String message) { super(message); }
}
