package app.ui.coroutine

import i2.g_2
import top.draverex.mirror.fragment.CameraFragment

suspend fun CameraFragment.loadMediaList() {

    val mediaList = mediaStore!!.p()
    // Navigation to the gallery happens only when at least one media item exists.
    if (mediaList.isNotEmpty()) {
        g_2.i(requireActivity()).m(
            OpenGalleryDirection(
                mediaStore!!.U.toString()
            )
        )
    }
}
