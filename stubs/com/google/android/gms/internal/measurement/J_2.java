// Stand-in for the install-referrer service interface (type only).
package com.google.android.gms.internal.measurement;

public interface J_2 {
}
