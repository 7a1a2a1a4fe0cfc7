// Stand-in for AndroidX ViewPager2: shows the adapter's fragment for the current item; a horizontal swipe pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPager2 extends FrameLayout {
    private final int touchSlop;
    private FragmentStateAdapter adapter;
    private Fragment page;
    private FragmentStateAdapter pageAdapter;
    private int currentItem;
    private int offscreenPageLimit;
    private float downX;
    private float downY;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.setObserver(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.setObserver(this::showPage);
        }
        currentItem = 0;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (item != currentItem) {
            currentItem = item;
            showPage();
        }
    }

    public void setOffscreenPageLimit(int limit) {
        // The limit is stored but never used or checked. No neighbouring pages are built, and the
        // IllegalArgumentException that AndroidX throws for 0 or values below -1 never happens
        // here.
        offscreenPageLimit = limit;
    }

    // Replaces the shown page with the adapter's fragment for the current item (kept within the item count).
    private void showPage() {
        if (page != null) {
            pageAdapter.fragmentManager.remove(page);
            page = null;
        }
        int count = adapter == null ? 0 : adapter.getItemCount();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (count > 0) {
            // A new fragment is created on every page change, so the old page's state is lost.
            // AndroidX's adapter saves that state and restores it.
            page = adapter.createFragment(currentItem);
            pageAdapter = adapter;
            adapter.fragmentManager.add(page, this, null);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isSwipe(event)) {
                    setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
                }
                break;
        }
        return true;
    }

    private boolean isSwipe(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        return dx > touchSlop && dx > Math.abs(event.getY() - downY);
    }
}
