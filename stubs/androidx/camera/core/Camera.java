// Stand-in for CameraX Camera: one camera of the device, described by its CameraCharacteristics.
package androidx.camera.core;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import camerabackend.CameraControlImpl;
import camerabackend.CameraStateHolder;

public class Camera {
    public final r.o_2 characteristics;
    public final CameraStateHolder state = new CameraStateHolder();
    public final CameraControlImpl cameraControl;
    public final CameraInfo cameraInfo;

    // The zoom range is the characteristics' zoom ratio range, else 1 to the maximum digital zoom.
    public Camera(Context context, CameraCharacteristics characteristics) {
        this.characteristics = new r.o_2(characteristics);
        Range<Float> range = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        float max = range != null ? range.getUpper() : maxDigitalZoom != null ? maxDigitalZoom : 1f;
        cameraControl = new CameraControlImpl(context.getMainExecutor(), range != null ? range.getLower() : 1f, max);
        cameraInfo = new CameraInfo(cameraControl.zoom.zoomData, state.stateData);
    }

    public CameraInfo getCameraInfoInternal() {
        return cameraInfo;
    }

    public CameraStateHolder getCameraState() {
        return state;
    }

    // Main thread: opening or closing the camera; zoom works only while open.
    public void setOpen(boolean open) {
        cameraControl.zoom.active = open;
        state.stateData.setValue(open ? "OPEN" : "CLOSED");
    }
}
