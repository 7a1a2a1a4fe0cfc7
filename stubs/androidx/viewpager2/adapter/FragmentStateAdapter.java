// Stand-in for AndroidX FragmentStateAdapter: one fragment per page, hosted by the given fragment manager.
// Field a = the adapter's data observable (stored short name; b() = notifyDataSetChanged).
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    public static class DataObservable {
        Runnable observer;

        public void b() {
            if (observer != null) {
                observer.run();
            }
        }

        public void setObserver(Runnable observer) {
            this.observer = observer;
        }
    }

    public final DataObservable a = new DataObservable();
    public final FragmentManager fragmentManager;

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
