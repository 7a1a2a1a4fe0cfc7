// Stand-in for DrawerLayout: a drawer is open while shown.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    // 0 unlocked, 1 locked closed, 2 locked open
    public int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Ignores the drawer: one lock mode serves every drawer, unlike DrawerLayout's per-edge modes.
     */
    public int getDrawerLockMode(View drawer) {
        return lockMode;
    }

    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(View.INVISIBLE);
    }
}
