// Stand-in for AndroidX ActivityRecreator: the platform's performStopActivity methods, looked up by reflection (null when absent).
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method performStopActivity3ParamsMethod = find(IBinder.class, boolean.class, String.class);
    public static Method performStopActivity2ParamsMethod = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Exception e) {
            return null;
        }
    }
}
