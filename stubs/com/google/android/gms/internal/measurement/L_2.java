// Stand-in for the install-referrer service proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class L_2 extends E_2 implements J_2 {
    public L_2(IBinder remote) { super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService"); }
}
