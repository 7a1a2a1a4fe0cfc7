// Stand-in for CameraX's capture-result listener (stored short name q.G_2): b is done through the completer a.
// No capture result reaches it on this device, so b finishes with null once the time limit passes.
package q;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.SwitchingCallback;

public class G_2 {
    public P.i_2 a;
    public final app.executor.ListenableFuture b;

    public G_2(long timeLimit, f3.i_2 checker) {
        // SwitchingCallback's default g() stores the completer into a.
        b = adapters.FutureAdapter.getFuture(new SwitchingCallback(3, this));
        new Handler(Looper.getMainLooper()).postDelayed(() -> a.set(null), timeLimit);
    }
}
