// Stand-in for CameraX CameraXConfig.Builder over given options.
package cameraconfig;

import options.MutableOptions;

public class ConfigBuilder {
    /**
     * The options are dropped here, unlike CameraX, whose builder keeps and writes to them.
     */
    public ConfigBuilder(MutableOptions options, int kind) {
    }
}
