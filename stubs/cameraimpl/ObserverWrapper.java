// Stand-in for CameraX LiveDataObservable's observer adapter under its other name.
package cameraimpl;

import java.util.concurrent.Executor;

public class ObserverWrapper extends cameraapi.StateSource {
    public ObserverWrapper(Executor executor, previewimpl.PreviewStreamStateObserver observer) {
        super(executor, observer);
    }
}
