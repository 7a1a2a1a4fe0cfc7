// Stand-in for a renamed AndroidX/CameraX helper class: view lookup (ViewBindings) and the CameraX base config.
package common;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;

import options.OptionsBundle;

public class CommonUtils {
    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // The device's default CameraX options: this stand-in device needs none.
    public static Object baseConfig() {
        return new OptionsBundle(new LinkedHashMap<>());
    }
}
