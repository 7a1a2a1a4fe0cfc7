/*
 * Navigates to the gallery with the media store's collection as a string, only when the store
 * holds images; a null mediaStore throws.
 */
package app.ui.coroutine

import androidx.navigation.Navigation
import top.draverex.mirror.fragment.CameraFragment

suspend fun CameraFragment.loadMediaList() {

    val mediaList = mediaStore!!.images()
    if (mediaList.isNotEmpty()) {
        Navigation.findNavController(requireActivity()).navigate(
            CameraToGalleryAction(
                mediaStore!!.collection.toString()
            )
        )
    }
}
