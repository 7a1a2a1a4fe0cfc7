// Stand-in for CameraX CameraInfo: the camera's zoom state and state as live data.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

import cameracore.ZoomState;

public class CameraInfo {
    public final LiveData<ZoomState> zoomState;
    public final LiveData<String> cameraState;

    public CameraInfo(LiveData<ZoomState> zoomState, LiveData<String> cameraState) {
        this.zoomState = zoomState;
        this.cameraState = cameraState;
    }
}
