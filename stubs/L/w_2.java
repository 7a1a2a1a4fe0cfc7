// Stand-in for CameraX TextureViewImplementation (stored short name L.w_2): k = the next-frame completer.
package L;

import android.graphics.Matrix;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

public abstract class w_2 extends previewimpl.PreviewViewImplementation {
    public AtomicReference<P.i_2> k = new AtomicReference<>();

    protected w_2(PreviewView previewView, Matrix previewTransform) {
        super(previewView, previewTransform);
    }
}
