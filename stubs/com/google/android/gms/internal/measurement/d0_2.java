// Stand-in for the measurement initialisation parameters (T first open time, U enabled, V Google app id, W app instance id, X app id, Y defaults, Z app version).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class d0_2 {
    public long T;
    public boolean U;
    public String V, W, X, Z;
    public Bundle Y;
}
