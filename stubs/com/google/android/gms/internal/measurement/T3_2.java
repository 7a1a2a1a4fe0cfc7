// Stand-in for a measurement flag group interface (type only).
package com.google.android.gms.internal.measurement;

public interface T3_2 {
}
