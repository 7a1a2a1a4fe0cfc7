// Stand-in for CameraX MutableOptionsBundle.
package options;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    // A copy of the base config's options, or empty options when base is none.
    public static MutableOptions from(Object base) {
        MutableOptions options = new MutableOptions();
        if (base instanceof OptionsBundle) options.values.putAll(((OptionsBundle) base).values);
        return options;
    }

    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
