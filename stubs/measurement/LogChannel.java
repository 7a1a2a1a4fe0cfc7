// Stand-in for the measurement log channel (one Android log priority, tag "FA"); never throws.
package measurement;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) { this.priority = priority; }

    public void log(String msg) { write(msg); }
    public void log(String msg, Object arg) { write(msg, arg); }
    public void logArg(String msg, Object arg) { write(msg, arg); }
    public void logArgs(Object a, Object b, String msg) { write(msg, a, b); }
    public void print(String msg) { write(msg); }
    public void message(String msg) { write(msg); }
    public void messageWithArg(String msg, Object arg) { write(msg, arg); }
    public void messageWithTwoArgs(Object a, Object b, String msg) { write(msg, a, b); }
    public void messageWithThreeArgs(String msg, Object a, Object b, Object c) { write(msg, a, b, c); }

    private void write(String msg, Object... args) {
        try {
            StringBuilder sb = new StringBuilder(String.valueOf(msg));
            for (int i = 0; i < args.length; i++) sb.append(i == 0 ? ": " : ", ").append(args[i]);
            Log.println(priority, "FA", sb.toString());
        } catch (RuntimeException ignored) {
        }
    }
}
