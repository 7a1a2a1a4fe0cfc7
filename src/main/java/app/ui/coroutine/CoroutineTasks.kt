package app.ui.coroutine

import kotlin.coroutines.Continuation
import top.draverex.mirror.fragment.CameraFragment

// Blocks that Java launches in the camera fragment's lifecycle scope; the continuation is unused.
class CameraResumeSuspend(val fragment: CameraFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    /**
     * Returns what resumeCamera returns; the scope argument is ignored.
     */
    override suspend fun invoke(scope: Any?) = fragment.resumeCamera()
}

/**
 * Fills the thumbnail from the newest image through the fragment; scope is ignored.
 */
class LatestMediaThumbnailLoader(val fragment: CameraFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.loadLatestMediaThumbnail()
}

// Opens the gallery (thumbnail click).
class OpenGalleryTask(val fragment: CameraFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.loadMediaList()
}
