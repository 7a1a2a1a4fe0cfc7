// Stand-in for CameraX's set of capture callbacks with their executors.
package camerainternal;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

public class CaptureCallbackSet {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Executor> callbackExecutors = new ArrayMap<>();
}
