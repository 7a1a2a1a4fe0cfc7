// Stand-in for AndroidX ActivityResultContracts (stored short name J_2); kind 1 = RequestMultiplePermissions.
package androidx.fragment.app;

import android.app.Activity;

import java.util.LinkedHashMap;

public class J_2 {
    // 1 = request multiple permissions (String[] in, Map<String, Boolean> out), the only contract the app registers.

    public J_2(int kind) {
    }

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
