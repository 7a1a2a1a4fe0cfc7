package insets;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

// Keeps the view padded clear of the display cutout whenever the insets change (API 28+).
public final class CutoutInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;

    public CutoutInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        // Without a cutout the padding is left as it was, not reset to zero.
        if (cutout != null) {
            view.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
