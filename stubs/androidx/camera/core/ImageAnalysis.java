// Stand-in for CameraX ImageAnalysis (no analyzer is set by the app).
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public static class Builder extends UseCase.Builder {
        public ImageAnalysis build() {
            return init(new ImageAnalysis());
        }
    }
}
