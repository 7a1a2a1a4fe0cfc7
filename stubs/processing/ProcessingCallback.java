// Stand-in for PreviewView's request callbacks: kind 2 = transformation-info listener (handler, camera, request),
// kind 3 = surface-not-in-use listener (handler, stream-state observer, camera).
package processing;

import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;

import app.boot2.BootTaskHandler;
import app.tasks.SurfaceReleaseListener;
import cameraimpl.ObserverWrapper;
import camerabackend.CameraStateHolder;

public class ProcessingCallback implements SurfaceReleaseListener {
    public final Object handler;
    public final Object first;
    public final Object second;

    /**
     * kind is ignored, so every instance acts as the surface-not-in-use listener and never as the
     * transformation-info one.
     */
    public ProcessingCallback(Object handler, Object first, Object second, int kind) {
        this.handler = handler;
        this.first = first;
        this.second = second;
    }

    // The observer stops being the view's active one and stops watching the camera state (main thread).
    @Override
    public void onSurfaceNotInUse() {
        PreviewView view = (PreviewView) ((BootTaskHandler) handler).target;
        if (view.mActiveStreamStateObserver.compareAndSet((previewimpl.PreviewStreamStateObserver) first, null)) {
            view.mPreviewStreamStateLiveData.setValue("IDLE");
        }
        CameraStateHolder state = ((Camera) second).getCameraState();
        synchronized (state.observers) {
            ObserverWrapper wrapper = (ObserverWrapper) state.observers.remove(first);
            if (wrapper != null) {
                wrapper.active.set(false);
                state.stateData.removeObserver(wrapper);
            }
        }
    }
}
