// Stand-in for CameraX Preview: once bound and given a surface provider, asks it for a surface.
package androidx.camera.core;

import camera.SurfaceProvider;

public class Preview extends UseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        requestSurface();
    }

    @Override
    public void bindTo(Camera camera) {
        super.bindTo(camera);
        requestSurface();
    }

    void requestSurface() {
        if (camera != null && surfaceProvider != null) {
            // Called inline here, not through CameraX's executor.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(camera, resolution()));
        }
    }

    public static class Builder extends UseCase.Builder {
        public Preview build() {
            return init(new Preview());
        }
    }
}
