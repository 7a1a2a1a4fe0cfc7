// Stand-in for a queued SDK client task; kind 1 registers an event listener with the service when there is one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public class j0_2 implements Runnable {
    public final i0_2 client;
    public final g0 listener;

    public j0_2(i0_2 client, g0 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override public void run() {
        i0_2.Service service = client.h;
        if (service == null) return;
        try {
            service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w("FA", "Failed to register event listener", e);
        }
    }
}
