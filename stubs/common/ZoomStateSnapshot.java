// Stand-in for CameraX ImmutableZoomState.
package common;

import camerabackend.ZoomStateImpl;
import cameracore.ZoomState;

public class ZoomStateSnapshot extends ZoomState {
    ZoomStateSnapshot(ZoomState state) {
        super(state.getZoomRatio(), state.minZoomRatio, state.maxZoomRatio);
    }

    public static ZoomStateSnapshot of(ZoomStateImpl state) {
        return new ZoomStateSnapshot(state);
    }
}
