package app.ui.coroutine

import top.draverex.mirror.fragment.GalleryFragment

suspend fun GalleryFragment.updateButtonStates() {
    // Both buttons are enabled once the loaded list holds media.
    binding!!.shareButton.isEnabled = hasMedia.await()
    binding!!.deleteButton.isEnabled = hasMedia.await()
}
