package app.tasks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Releases a surface and its texture once the owner no longer needs them.
 */
public final class SurfaceCleanupConsumer implements Consumer {

    public final SurfaceProcessor owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceCleanupConsumer(SurfaceProcessor owner,
                                  SurfaceTexture texture,
                                  Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

	@Override
    public final void accept(Object value) {
        /* release the surface and Texture */
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();

        // Each cleanup lowers the count by one; the owner then checks whether it can release
        // itself.
        owner.surfaceCount--;
        owner.checkReadyToRelease();

    }
}
