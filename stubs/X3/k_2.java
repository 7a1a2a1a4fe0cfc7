// Stand-in for the Remote Config component: b(namespace) gives that namespace's config, whose i handles rollouts.
package X3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class k_2 implements a4.a_2 {
    private final Map<String, Config> configs = new ConcurrentHashMap<>();

    public Config b(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new Config());
    }

    public static class Config {
        public final L0.y_2 i = new L0.y_2(0);

        Config() {
            i.T = new Y3.f();
            i.V = (Executor) Runnable::run;
        }
    }
}
