package gallerybinding;

import androidx.viewpager2.widget.ViewPager2;

// The gallery binding as the click listeners see it; binding.LayoutBinding fills it.
public class GalleryBinding {
    public final ViewPager2 pager;

    public GalleryBinding(ViewPager2 pager) {
        this.pager = pager;
    }
}
