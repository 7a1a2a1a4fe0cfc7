// Stand-in for CameraX ImageCapture.OnImageSavedCallback.
package capture;

import android.net.Uri;

public interface ImageSavedCallback {
    void onImageSaved(Uri savedUri);

    void onError(Exception exception);
}
