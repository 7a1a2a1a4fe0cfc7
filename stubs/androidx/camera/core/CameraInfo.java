// Stand-in for CameraX CameraInfo: the camera's zoom state and state as live data.
package androidx.camera.core;

import androidx.lifecycle.C_2;

import cameracore.ZoomState;

public class CameraInfo {
    public final C_2<ZoomState> zoomState;
    public final C_2<String> cameraState;

    public CameraInfo(C_2<ZoomState> zoomState, C_2<String> cameraState) {
        this.zoomState = zoomState;
        this.cameraState = cameraState;
    }
}
