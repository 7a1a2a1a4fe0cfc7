// Stand-in for Play services' post-init callback message (status code, service binder, resolution bundle).
package gmsclient;

import android.os.Bundle;
import android.os.IBinder;

public final class PostInitCallback {
    public PostInitCallback(BaseClient client, int statusCode, IBinder service, Bundle resolution) {
    }
}
