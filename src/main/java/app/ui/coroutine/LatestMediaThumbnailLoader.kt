/*
 * Posts a TaskRunnable for the newest image's URI to the photo view button, doing nothing if the
 * store, URI or button is missing.
 */
package app.ui.coroutine

import app.tasks.TaskRunnable
import top.draverex.mirror.fragment.CameraFragment

suspend fun CameraFragment.loadLatestMediaThumbnail() {
    val mediaUri = mediaStore?.latestImageUri() ?: return
    cameraUiBinding?.photoViewButton?.let { button ->
        button.post(
            TaskRunnable(
                button,
                this,
                mediaUri, 7
            )
        )
    }
}
