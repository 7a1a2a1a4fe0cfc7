// Stand-in for CameraX Camera2CameraControlImpl (stored short name q.k_2): T = camera executor, Y = capture pipeline state.
package q;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class k_2 {
    public final Executor T;
    public final a0_2 Y = new a0_2(this);
    public final List<Object> submittedRequests = new ArrayList<>();
    public final List<G_2> resultListeners = new ArrayList<>();

    public k_2(Executor executor) {
        T = executor;
    }

    // This device keeps no capture session, so there is no session config to rebuild.
    public void updateSessionConfig() {
    }

    public void r(List<?> requests) {
        submittedRequests.addAll(requests);
    }

    public void a(G_2 listener) {
        resultListeners.add(listener);
    }
}
