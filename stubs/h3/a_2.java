// Stand-in for Crashlytics' native-component deferred proxy: b holds the component once the deferred provides it.
package h3;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 {
    public final AtomicReference b = new AtomicReference();

    public a_2(e3.n_2 deferred) {
        deferred.a(new app.concurrent.SwitchingCallback(19, this));
    }
}
