// Stand-in for Crashlytics' open-session step (kind 1): creates the session's directory under open-sessions.
package k3;

import java.io.File;
import java.util.concurrent.Callable;

public class l_2 implements Callable<Object> {
    private final o_2 controller;
    private final String sessionId;

    public l_2(o_2 controller, int kind, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public Object call() {
        new File(controller.c.c_2, sessionId).mkdirs();
        return null;
    }
}
