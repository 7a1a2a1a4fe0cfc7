// Stand-in for CameraX PreviewStreamStateObserver: the preview streams while its camera is open.
package previewimpl;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.E_2;
import androidx.lifecycle.Observer;

public class PreviewStreamStateObserver implements Observer<Object> {
    public final E_2<String> streamState;

    public PreviewStreamStateObserver(CameraInfo cameraInfo, E_2<String> streamState, PreviewViewImplementation implementation) {
        this.streamState = streamState;
    }

    @Override
    public void onChanged(Object cameraState) {
        streamState.setValue("OPEN".equals(cameraState) ? "STREAMING" : "IDLE");
    }
}
