// Stand-in for CameraX FutureChain: a future whose completer BootTaskHandler kind 2 attaches.
package futures;

import adapters.FutureAdapter;
import app.boot2.BootTaskHandler;

public class FutureChain extends ResolvableFuture {
    public Completer completer;

    public FutureChain() {
        FutureAdapter.attach(new BootTaskHandler(2, this), this);
    }
}
