// Stand-in for AndroidX ActivityResultRegistry: launches for a request code and hands the result to its launcher.
package androidx.activity.result;

import android.app.Activity;
import android.util.SparseArray;


public class ActivityResultRegistry {
    private final Activity activity;
    private final SparseArray<ActivityResultLauncher> launched = new SparseArray<>();
    private int nextRequestCode = 1;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void launch(ActivityResultLauncher launcher, Object input) {
        // Codes count up from 1 here; AndroidX picks random ones.
        int requestCode = nextRequestCode++;
        launched.put(requestCode, launcher);
        launcher.contract.launch(activity, requestCode, input);
    }

    // Permission results; false when the request code is not one of this registry's.
    public boolean dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher launcher = launched.get(requestCode);
        if (launcher == null) {
            return false;
        }
        launched.remove(requestCode);
        launcher.callback.onActivityResult(launcher.contract.parseResult(permissions, grantResults));
        return true;
    }
}
