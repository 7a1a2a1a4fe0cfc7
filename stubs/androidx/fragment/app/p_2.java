// Stand-in for AndroidX ActivityResultLauncher (stored short name p_2; a = launch), resolving the registry at launch time.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;

public class p_2 {
    public final Fragment fragment;
    public final J_2 contract;
    public final ActivityResultCallback callback;

    public p_2(Fragment fragment, J_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    public void a(Object input) {
        fragment.requireActivity().b0.launch(this, input);
    }
}
