package app.ui.coroutine

import top.draverex.mirror.fragment.GalleryFragment

suspend fun GalleryFragment.updateButtonStates() {
    // Both buttons follow the same view model state.
    binding!!.fifthChild.isEnabled = backCallback.S()
    binding!!.thirdChild.isEnabled = backCallback.S()
}
