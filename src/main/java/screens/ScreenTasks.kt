/*
 * Each class stores one fragment and, when invoked with the scope, makes a single call on it. The
 * permissions screen navigates on to the camera, and the gallery screen either loads its list or
 * refreshes its buttons.
 */
package screens

import app.ui.coroutine.loadGalleryList
import app.ui.coroutine.updateButtonStates
import kotlin.coroutines.Continuation
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import top.draverex.mirror.R
import top.draverex.mirror.fragment.GalleryFragment
import top.draverex.mirror.fragment.PermissionsFragment

// Blocks that Java launches in a fragment's lifecycle scope; the continuation is unused.
class PermissionGrantedTask(val fragment: PermissionsFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached by
        // the time the block runs.
        Navigation.findNavController(fragment.requireActivity()).navigate(ActionOnlyNavDirections(R.id.action_permissions_to_camera))
    }
}

class GalleryLoadTask(val fragment: GalleryFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.loadGalleryList()
}

class GalleryViewTask(val fragment: GalleryFragment, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = fragment.updateButtonStates()
}
