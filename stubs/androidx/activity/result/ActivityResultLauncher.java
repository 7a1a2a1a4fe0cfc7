// Stand-in for AndroidX ActivityResultLauncher, resolving the registry at launch time.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * Concrete and without unregister or getContract, unlike AndroidX's abstract launcher.
 */
public class ActivityResultLauncher {
    public final Fragment fragment;
    public final ActivityResultContracts.RequestMultiplePermissions contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Fragment fragment, ActivityResultContracts.RequestMultiplePermissions contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        fragment.requireActivity().activityResultRegistry.launch(this, input);
    }
}
