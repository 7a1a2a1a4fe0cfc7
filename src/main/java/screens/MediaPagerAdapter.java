package screens;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

// The gallery's pager adapter under the name GalleryFragment uses.
public final class MediaPagerAdapter extends app.ui.coroutine.MediaPagerAdapter {
    public MediaPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
