/*
 * Supplies the camera library's configuration and keeps the application context in a static field
 * for code that has no Context of its own. Camera options start from a shared base set, and the
 * logging level is set so that only errors are logged.
 */
package top.draverex.mirror;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import camera.CameraConfig;
import camera.CameraConfigProvider;

import cameraconfig.ConfigBuilder;

import kotlin.jvm.internal.Intrinsics;

import common.CommonUtils;

import options.MutableOptions;
import options.OptionsBundle;

public final class App extends Application implements CameraConfigProvider {
    /**
     * Null until onCreate runs, which happens once per process.
     */
    public static Context appContext;

    @Override // camera.CameraConfigProvider
    public final CameraConfig getCameraXConfig() {
        MutableOptions options = MutableOptions.from(CommonUtils.baseConfig());
        new ConfigBuilder(options, 3);
        options.insert(CameraConfig.LOGGING_LEVEL_OPTION, Log.ERROR);
        return new CameraConfig(OptionsBundle.copyOf(options));
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        appContext = context;
    }
}
