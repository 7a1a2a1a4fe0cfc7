// Stand-in for AndroidX ActivityResultContracts: RequestMultiplePermissions, the only contract the app registers.
package androidx.activity.result.contract;

import android.app.Activity;

import java.util.LinkedHashMap;

public class ActivityResultContracts {
    // String[] in, Map<String, Boolean> out.
    public static class RequestMultiplePermissions {
        public void launch(Activity activity, int requestCode, Object input) {
            activity.requestPermissions((String[]) input, requestCode);
        }

        public Object parseResult(String[] permissions, int[] grantResults) {
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], grantResults[i] == 0);
            }
            return granted;
        }
    }
}
