/*
 * Feeds a ViewPager2 from mediaList: the page count is the list's size, and each position becomes
 * a Page fragment built from that item's uri string. The list is read at call time rather than
 * copied, so code that edits it must then notify the adapter for the pages to match, as the delete
 * listener does after removing an item.
 */
package app.ui.coroutine;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

// One page per MediaItem of mediaList (the list the gallery fragment shares).
public class MediaPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the pager shows no pages until items are added; each element must be a
     * MediaItem or createFragment's cast throws.
     */
    public List mediaList = new ArrayList();

    public MediaPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Position must be below getItemCount, or get throws; only the uri string is handed to the
        // page.
        return new Page(((MediaItem) mediaList.get(position)).uri.toString());
    }

    // Shows one photo, loaded through Glide.
    public static final class Page extends Fragment {
        public final String uri;

        public Page(String uri) {
            this.uri = uri;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            ImageView view = new ImageView(inflater.getContext());
            RequestManager requests = Glide.with(view);
            // Loads the uri as a Drawable into the new ImageView; the load is asynchronous, so the
            // view is returned blank and the image appears once Glide finishes.
            new RequestBuilder(requests.glide, requests, Drawable.class, requests.context).load(uri).into(view);
            return view;
        }
    }
}
