// Stand-in for CameraX CameraXConfig.
package camera;

import options.OptionsBundle;

public class CameraConfig {
    public static final Object LOGGING_LEVEL_OPTION = "camerax.core.appConfig.minimumLoggingLevel";
    public final OptionsBundle options;

    public CameraConfig(OptionsBundle options) {
        this.options = options;
    }
}
