package helpers;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHelpers {
    // Ends the capture flash by removing the white foreground.
    public static void resetForeground(ConstraintLayout layout) {
        // Null clears whatever foreground is set, not only the flash.
        layout.setForeground(null);
    }
}
