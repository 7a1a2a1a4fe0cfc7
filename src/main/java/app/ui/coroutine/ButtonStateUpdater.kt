package app.ui.coroutine

import top.draverex.mirror.fragment.GalleryFragment

suspend fun GalleryFragment.updateButtonStates() {
    // Both buttons follow the same view model state.
    viewFinder!!.shareButton.isEnabled = viewModel.S()
    viewFinder!!.deleteButton.isEnabled = viewModel.S()
}
