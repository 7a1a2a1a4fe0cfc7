// Stand-in for Material's HeaderBehavior: fling scroller and the header's top/bottom offset.
package scrolling;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollState {
    public OverScroller scroller;
    public int offset;

    // Moves the header to newOffset; returns the distance consumed.
    public int setOffset(CoordinatorLayout parent, View header, int newOffset) {
        int consumed = offset - newOffset;
        header.offsetTopAndBottom(newOffset - offset);
        offset = newOffset;
        return consumed;
    }
}
