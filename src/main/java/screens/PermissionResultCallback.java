package screens;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import top.draverex.mirror.fragment.PermissionsFragment;

// Answer to the permission request: with every required permission granted, go on to the camera;
// otherwise the screen keeps showing that the permission is needed.
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionsFragment fragment;

    public PermissionResultCallback(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        for (String permission : Permissions.required) {
            // A missing entry counts as denied, like false; one denial ends the check without
            // going on.
            if (!Boolean.TRUE.equals(result.get(permission))) {
                return;
            }
        }
        fragment.launchPermissionCheck();
    }
}
