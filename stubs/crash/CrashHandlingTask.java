// Stand-in for Crashlytics' fatal-crash handling: writes the crashing thread and stack trace as a report file.
package crash;

import java.io.File;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

public class CrashHandlingTask implements Callable<Object> {
    private final CrashController controller;
    private final long time;
    private final Throwable error;
    private final Thread thread;

    /**
     * Settings are ignored; only the thread name and stack trace are written, no full session.
     */
    public CrashHandlingTask(CrashController controller, long time, Throwable error, Thread thread,
            settings.CrashSettingsProvider settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public Object call() throws Exception {
        try (PrintWriter out = new PrintWriter(new File(((k3.o_2) controller).c.d, "crash_" + time))) {
            out.println(thread.getName());
            error.printStackTrace(out);
        }
        return null;
    }
}
