package binding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import gallerybinding.GalleryBinding;

// Views of fragment_gallery in constructor order: back, cutout area, delete (next_btn), pager,
// share (prev_btn). The pager is also GalleryBinding.pager.
public final class LayoutBinding extends GalleryBinding {
    public final ImageButton firstChild;
    public final ConstraintLayout secondChild;
    public final ImageButton thirdChild;
    public final ViewPager2 fourthChild;
    public final ImageButton fifthChild;

    public LayoutBinding(ConstraintLayout root, ImageButton firstChild, ConstraintLayout secondChild, ImageButton thirdChild, ViewPager2 fourthChild, ImageButton fifthChild, int kind) {
        super(fourthChild);
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
        this.fifthChild = fifthChild;
    }
}
