// Stand-in for a main-thread check (util.ThreadUtils is the same helper).
package threads;

import android.os.Looper;

public class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
