package app.ui.coroutine

import com.google.android.gms.internal.measurement.L1_2
import top.draverex.mirror.fragment.GalleryFragment

suspend fun GalleryFragment.loadGalleryList() {
    mediaList = L1_2(requireContext(), 23).p()
    // Throws if the view binding has been released.
    val adapter = binding!!.pager.adapter as MediaPagerAdapter
    adapter.mediaList = mediaList
    // tells the pager that its data changed
    adapter.a.b()
    // Reports whether any media exists after the reload.
    hasMedia.complete(mediaList.isNotEmpty())
}
