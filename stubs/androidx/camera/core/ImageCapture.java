// Stand-in for CameraX ImageCapture (the Java callers name it capture.ImageCapturer, which holds takePicture).
package androidx.camera.core;

public class ImageCapture extends capture.ImageCapturer {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public int captureMode;

    public static class Builder extends UseCase.Builder {
        int captureMode;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            ImageCapture capture = init(new ImageCapture());
            capture.captureMode = captureMode;
            return capture;
        }
    }
}
