// Stand-in for Firebase Sessions' dependencies registry (a the instance, a(name) a registered dependency).
package d4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.sync.MutexKt;

public class c {
    public static final c a = new c();
    private final Map<d_2, a_2> dependencies = new ConcurrentHashMap<>();

    public static a_2 a(d_2 name) {
        a_2 dependency = a.dependencies.get(name);
        if (dependency == null) {
            throw new IllegalStateException("No sessions dependency registered for " + name);
        }
        return dependency;
    }

    // A new dependency waits, locked, for its subscriber.
    public static void b(d_2 name) {
        a.dependencies.putIfAbsent(name, new a_2(MutexKt.Mutex(true)));
    }
}
