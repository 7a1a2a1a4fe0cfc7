/*
 * Navigation directions from the camera screen to the gallery, carrying the root directory as the
 * "root_directory" string argument. Two actions are equal when their directories are equal, and
 * the hash and text form come from the directory.
 */
package app.ui.coroutine;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import top.draverex.mirror.R;

public final class CameraToGalleryAction implements NavDirections {
    public final String rootDirectory;

    public CameraToGalleryAction(String rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public final int getActionId() {
        // This id ties the directions to the action in the navigation graph.
        return R.id.action_camera_to_gallery;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("root_directory", this.rootDirectory);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraToGalleryAction)) {
            return false;
        } else {
            // Intrinsics.areEqual is null-aware, so two null directories compare equal.
            if (!Intrinsics.areEqual(this.rootDirectory, ((CameraToGalleryAction) other).rootDirectory)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.rootDirectory.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCameraToGallery(rootDirectory=" + this.rootDirectory + ")";
    }

}
