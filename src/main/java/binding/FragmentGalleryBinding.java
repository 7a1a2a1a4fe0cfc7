/*
 * Holds the gallery screen's views so fragment code reaches them by field. The constructor
 * receives the root but keeps only the five children, so the root itself can't be reached through
 * this object.
 */
package binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

// Views of fragment_gallery in constructor order: back, cutout area, delete (next_btn), pager,
// share (prev_btn).
public final class FragmentGalleryBinding {
    public final ImageButton backButton;
    public final ConstraintLayout cutoutSafeArea;
    public final ImageButton deleteButton;
    /**
     * DeleteConfirmListener casts this pager's adapter to MediaPagerAdapter to notify it after a
     * delete.
     */
    public final ViewPager2 pager;
    public final ImageButton shareButton;

    public FragmentGalleryBinding(ConstraintLayout root, ImageButton backButton, ConstraintLayout cutoutSafeArea, ImageButton deleteButton, ViewPager2 pager, ImageButton shareButton) {
        this.backButton = backButton;
        this.cutoutSafeArea = cutoutSafeArea;
        this.deleteButton = deleteButton;
        this.pager = pager;
        this.shareButton = shareButton;
    }
}
