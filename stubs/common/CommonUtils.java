// Stand-in for a renamed CameraX helper class: the CameraX base config.
package common;

import java.util.LinkedHashMap;

import options.OptionsBundle;

public class CommonUtils {
    // The device's default CameraX options: this stand-in device needs none.
    public static Object baseConfig() {
        return new OptionsBundle(new LinkedHashMap<>());
    }
}
