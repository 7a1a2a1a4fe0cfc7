/*
 * Groups the camera controls drawn over the preview: the capture button, the gallery thumbnail,
 * the grid toggle and four grid-line views, plus the root. Every field is set once in the
 * constructor and never reassigned.
 */
package camerabinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import top.draverex.mirror.view.CheckableButton;

// Views of camera_ui_container: gridToggle is the grid-line toggle, photoViewButton the
// thumbnail that opens the gallery.
public final class CameraBinding {
    public final ConstraintLayout root;
    public final ImageButton captureButton;
    public final View gridLine1;
    public final View gridLine2;
    public final View gridLine3;
    public final View gridLine4;
    /**
     * Flips its own checked flag on each click before listeners run, so a click handler reading
     * checked sees the new value.
     */
    public final CheckableButton gridToggle;
    public final ImageButton photoViewButton;

    public CameraBinding(ConstraintLayout root, ImageButton captureButton, View gridLine1, View gridLine2, View gridLine3, View gridLine4, CheckableButton gridToggle, ImageButton photoViewButton) {
        this.root = root;
        this.captureButton = captureButton;
        this.gridLine1 = gridLine1;
        this.gridLine2 = gridLine2;
        this.gridLine3 = gridLine3;
        this.gridLine4 = gridLine4;
        this.gridToggle = gridToggle;
        this.photoViewButton = photoViewButton;
    }
}
