// Stand-in for CameraX UseCase: target aspect ratio and rotation, and the camera it is bound to.
package androidx.camera.core;

import android.util.Size;

public class UseCase {
    public int targetAspectRatio;
    public int targetRotation;
    public Camera camera;

    // Binds to a camera, or unbinds with null.
    public void bindTo(Camera camera) {
        this.camera = camera;
    }

    // The stream size for the target aspect ratio, landscape as the sensor gives it.
    public Size resolution() {
        // Fixed sizes here; CameraX chooses among the camera's supported sizes.
        return new Size(targetAspectRatio == AspectRatio.RATIO_16_9 ? 854 : 640, 480);
    }

    public static class Builder {
        int aspectRatio;
        int rotation;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        <U extends UseCase> U init(U useCase) {
            useCase.targetAspectRatio = aspectRatio;
            useCase.targetRotation = rotation;
            return useCase;
        }
    }
}
