// Stand-in for CameraX PreviewStreamStateObserver: the preview streams while its camera is open.
package previewimpl;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class PreviewStreamStateObserver implements Observer<Object> {
    public final MutableLiveData<String> streamState;

    public PreviewStreamStateObserver(CameraInfo cameraInfo, MutableLiveData<String> streamState, PreviewViewImplementation implementation) {
        this.streamState = streamState;
    }

    @Override
    public void onChanged(Object cameraState) {
        // Streaming on OPEN at once; CameraX first waits for frames.
        streamState.setValue("OPEN".equals(cameraState) ? "STREAMING" : "IDLE");
    }
}
