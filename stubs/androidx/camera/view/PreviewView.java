// Stand-in for CameraX PreviewView: a FrameLayout showing the camera surface through its implementation; the library
// fields BootTaskHandler reaches are public, and its surface provider is a BootTaskHandler on this view.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import app.boot2.BootTaskHandler;
import camera.SurfaceProvider;
import androidx.camera.core.SurfaceRequest;
import previewimpl.PreviewStreamStateObserver;
import previewimpl.PreviewViewImplementation;

public class PreviewView extends FrameLayout {
    public CameraInfo mCameraInfoInternal;
    public PreviewViewImplementation mImplementation;
    // 0 = PERFORMANCE (SurfaceView), 1 = COMPATIBLE (TextureView).
    public int mImplementationMode;
    public final Matrix mPreviewTransform = new Matrix();
    // "IDLE" or "STREAMING".
    public final MutableLiveData<String> mPreviewStreamStateLiveData = new MutableLiveData<>("IDLE");
    public final AtomicReference<PreviewStreamStateObserver> mActiveStreamStateObserver = new AtomicReference<>();
    final BootTaskHandler mSurfaceProvider = new BootTaskHandler(1, this);

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return mSurfaceProvider;
    }

    public static boolean shouldUseTextureView(SurfaceRequest request, int implementationMode) {
        // The request is ignored here; CameraX also picks TextureView for legacy-level cameras and
        // some device quirks.
        return implementationMode == 1;
    }
}
