// Stand-in for a measurement class used only as a lock.
package com.google.android.gms.internal.measurement;

public final class P_2 {
}
