// Stand-in for CameraX OptionsBundle: an immutable set of options.
package options;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<Object, Object> values;

    public OptionsBundle(Map<Object, Object> values) {
        // Insertion order is kept; CameraX sorts options by id.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static OptionsBundle copyOf(MutableOptions options) {
        return new OptionsBundle(options.values);
    }
}
