// Stand-in for CameraX TextureViewImplementation: a TextureView in the PreviewView whose texture's surface answers the
// request (nextFrameCompleter is L.w_2's k).
package previewimpl;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.SurfaceReleaseListener;
import androidx.camera.core.SurfaceRequest;

public class TextureViewImplementation extends L.w_2 implements TextureView.SurfaceTextureListener {
    public boolean isSurfaceTextureDetached;
    public TextureView textureView;
    public SurfaceRequest surfaceRequest;

    public TextureViewImplementation(PreviewView previewView, Matrix previewTransform) {
        super(previewView, previewTransform);
    }

    public AtomicReference<P.i_2> getNextFrameCompleter() {
        return k;
    }

    public void setNextFrameCompleter(AtomicReference<P.i_2> completer) {
        k = completer;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, SurfaceReleaseListener listener) {
        // The release listener is never called here, unlike CameraX, which reports when the
        // surface is no longer in use.
        if (surfaceRequest != null) surfaceRequest.willNotProvideSurface();
        surfaceRequest = request;
        if (textureView == null) {
            textureView = new TextureView(previewView.getContext());
            textureView.setSurfaceTextureListener(this);
            previewView.removeAllViews();
            previewView.addView(textureView);
        } else if (textureView.getSurfaceTexture() != null) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), 0, 0);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        texture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        surfaceRequest.provideSurface(new Surface(texture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Releases the texture at once; CameraX keeps it while the surface is still in use.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
