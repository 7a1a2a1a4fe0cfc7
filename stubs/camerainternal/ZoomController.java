// Stand-in for CameraX ZoomControl: keeps the zoom state within range and publishes it as live data.
package camerainternal;

import androidx.lifecycle.MutableLiveData;

import app.tasks.TaskRunnable;
import camerabackend.CameraControlImpl;
import camerabackend.ZoomImpl;
import camerabackend.ZoomStateImpl;
import cameracore.ZoomState;
import common.ZoomStateSnapshot;
import futures.ResolvableFuture;

public class ZoomController {
    // True while the camera is open; zoom requests fail otherwise.
    public boolean active;
    public final ZoomStateImpl currentZoomState;
    public final ZoomImpl zoomImpl = new ZoomImpl();
    public final CameraControlImpl cameraControl;
    public final MutableLiveData<ZoomState> zoomData;

    public ZoomController(CameraControlImpl cameraControl, float minZoomRatio, float maxZoomRatio) {
        this.cameraControl = cameraControl;
        currentZoomState = new ZoomStateImpl(1f, minZoomRatio, maxZoomRatio);
        zoomData = new MutableLiveData<>(ZoomStateSnapshot.of(currentZoomState));
    }

    public void postZoomState(ZoomStateSnapshot state) {
        if (threads.ThreadUtils.isMainThread()) {
            zoomData.setValue(state);
        } else {
            zoomData.postValue(state);
        }
    }

    // An out-of-range ratio fails and leaves the state as it was.
    public ResolvableFuture setZoomRatio(float ratio) {
        ZoomStateSnapshot state;
        synchronized (currentZoomState) {
            try {
                currentZoomState.setZoomRatio(ratio);
            } catch (IllegalArgumentException e) {
                ResolvableFuture failed = new ResolvableFuture();
                failed.setException(e);
                return failed;
            }
            state = ZoomStateSnapshot.of(currentZoomState);
        }
        postZoomState(state);
        return adapters.FutureAdapter.getFuture(completer -> {
            // The zoom is applied on the caller's thread here, unlike CameraX, which runs it on
            // the camera control's executor.
            new TaskRunnable(this, completer, state, 14).run();
            return "setZoomRatio";
        });
    }
}
