// Stand-in for Crashlytics' log write: appends one timestamped line to the controller's session log.
package crash;

import java.util.concurrent.Callable;

public class LogWriteTask implements Callable<Object> {
    private final CrashController controller;
    private final long time;
    private final String text;

    public LogWriteTask(CrashController controller, long time, String text) {
        this.controller = controller;
        this.time = time;
        this.text = text;
    }

    @Override
    public Object call() throws Exception {
        ((k3.o_2) controller).i.a(time, text);
        return null;
    }
}
