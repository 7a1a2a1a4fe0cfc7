// Stand-in for CameraX CaptureConfig.Builder (stored short name z.x_2): c = template, f_2 = use repeating surface.
package z;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public int c;
    public boolean f_2;
    public final List<Object> options = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();

    public void c(Object config) {
        options.add(config);
    }

    public void b(q.D_2 callback) {
        callbacks.add(callback);
    }

    // A copy of what was built up.
    public Object d() {
        x_2 config = new x_2();
        config.c = c;
        config.f_2 = f_2;
        config.options.addAll(options);
        config.callbacks.addAll(callbacks);
        return config;
    }
}
