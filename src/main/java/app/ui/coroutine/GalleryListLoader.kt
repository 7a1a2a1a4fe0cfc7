/*
 * Reloads the gallery's images from the media store, hands them to the pager adapter and notifies
 * it, then completes hasMedia with whether any image was found.
 */
package app.ui.coroutine

import media.MediaStoreHelper
import top.draverex.mirror.fragment.GalleryFragment

suspend fun GalleryFragment.loadGalleryList() {
    mediaList = MediaStoreHelper(requireContext()).images()
    val adapter = binding!!.pager.adapter as MediaPagerAdapter
    adapter.mediaList = mediaList
    // tells the pager that its data changed
    adapter.mObservable.notifyChanged()
    hasMedia.complete(mediaList.isNotEmpty())
}
