// Stand-in for CameraX CameraXConfig.Builder over given options.
package cameraconfig;

import options.MutableOptions;

public class ConfigBuilder {
    public final MutableOptions options;
    public final int kind;

    public ConfigBuilder(MutableOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }
}
