// Stand-in for the measurement network result callback.
package app.measurement;

import java.io.IOException;

public interface UploadCallback {
    void onUploadResult(int responseCode, IOException exception, byte[] body);
}
