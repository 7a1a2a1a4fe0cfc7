// Stand-in for CameraX CameraXConfig.
package camera;

import options.OptionsBundle;

public class CameraConfig {
    public static final Object LOGGING_LEVEL_OPTION = "camerax.core.appConfig.minimumLoggingLevel";

    /**
     * Ignores the options, unlike CameraX, whose config keeps them.
     */
    public CameraConfig(OptionsBundle options) {
    }
}
