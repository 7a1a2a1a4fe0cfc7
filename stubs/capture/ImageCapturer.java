// Stand-in for CameraX ImageCapture.takePicture: saves a JPEG where the output options point, then calls back on the executor.
package capture;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import support.OutputOptions;

public class ImageCapturer extends UseCase {
    public void takePicture(OutputOptions options, Executor executor, ImageSavedCallback callback) {
        Camera bound = camera;
        executor.execute(() -> {
            Uri uri;
            try {
                if (bound == null) throw new IllegalStateException("Not bound to a valid Camera");
                uri = save(options);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onImageSaved(uri);
        });
    }

    // The device gives no frames, so the picture is a black frame of the target size, upright for the
    // target rotation (ROTATION_0/180 is portrait on a phone).
    Uri save(OutputOptions options) throws IOException {
        Size size = resolution();
        boolean portrait = targetRotation % 2 == 0;
        Bitmap bitmap = Bitmap.createBitmap(portrait ? size.getHeight() : size.getWidth(),
                portrait ? size.getWidth() : size.getHeight(), Bitmap.Config.ARGB_8888);
        Uri uri = options.contentResolver.insert(options.saveCollection, options.contentValues);
        if (uri == null) throw new IOException("Failed to insert into " + options.saveCollection);
        try (OutputStream out = options.contentResolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Failed to write " + uri);
            }
        }
        return uri;
    }
}
