// Stand-in for the measurement SDK client: event listeners registered (e, also the lock), the service (h), its task thread (e(Runnable)).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i0_2 {
    public final List<Pair> e = new ArrayList<>();
    public volatile Service h;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "measurement-sdk");
        t.setDaemon(true);
        return t;
    });

    public void e(Runnable task) { executor.execute(task); }

    public interface Service {
        void registerOnMeasurementEventListener(g0 listener) throws RemoteException;
    }
}
