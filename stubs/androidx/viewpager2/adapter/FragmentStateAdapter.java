// Stand-in for AndroidX FragmentStateAdapter: one fragment per page, hosted by the given fragment manager.
// mObservable is the adapter's data observable; its notifyChanged() is notifyDataSetChanged.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class FragmentStateAdapter {
    public static class AdapterDataObservable {
        Runnable observer;

        public void notifyChanged() {
            if (observer != null) {
                observer.run();
            }
        }

        public void setObserver(Runnable observer) {
            this.observer = observer;
        }
    }

    public final AdapterDataObservable mObservable = new AdapterDataObservable();
    public final FragmentManager fragmentManager;

    /**
     * Lifecycle ignored here; AndroidX uses it for fragment state.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);
}
