// Stand-in for Play services' post-init callback message (status code, service binder, resolution bundle).
package gmsclient;

import android.os.Bundle;
import android.os.IBinder;

public final class PostInitCallback {
    public final BaseClient client;
    public final int statusCode;
    public final IBinder service;
    public final Bundle resolution;

    public PostInitCallback(BaseClient client, int statusCode, IBinder service, Bundle resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.service = service;
        this.resolution = resolution;
    }
}
