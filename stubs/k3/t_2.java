// Stand-in for Crashlytics' uncaught-exception handler: records the crash, then hands it to the previous handler.
package k3;

public class t_2 implements Thread.UncaughtExceptionHandler {
    private final c3.b_2 crashListener;
    private final T1.l_2 settings;
    private final Thread.UncaughtExceptionHandler previous;

    public t_2(c3.b_2 crashListener, T1.l_2 settings, Thread.UncaughtExceptionHandler previous,
            h3.a_2 nativeComponent) {
        this.crashListener = crashListener;
        this.settings = settings;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        // Records unconditionally; Crashlytics skips null threads or errors and crashes already
        // recorded by the native component.
        try {
            crashListener.recordCrash(settings, thread, error);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        }
    }
}
