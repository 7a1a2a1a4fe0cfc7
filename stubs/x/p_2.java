// Stand-in for the CameraX instance (stored short name x.p_2): app context, the app's CameraX config, init future j.
package x;

import android.content.Context;

import camera.CameraConfig;
import camera.CameraConfigProvider;
import futures.ResolvableFuture;

public class p_2 {
    public final Context context;
    public final CameraConfig config;
    public final app.executor.ListenableFuture j;

    // The config comes from the application when it provides one; the device needs no start-up, so j is done.
    public p_2(Context context) {
        this.context = B.i_2.i(context);
        config = this.context instanceof CameraConfigProvider
                ? ((CameraConfigProvider) this.context).getCameraXConfig() : null;
        ResolvableFuture initialized = new ResolvableFuture();
        initialized.set(null);
        j = initialized;
    }
}
