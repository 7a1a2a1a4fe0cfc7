// Stand-in for AndroidX SoftwareKeyboardControllerCompat's API 30 impl; kind 21 keeps the view in value.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

import analytics.TypedHolder;

public class InsetsControllerImpl extends TypedHolder {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl(int kind, Object view) {
        super(kind, view);
    }
}
