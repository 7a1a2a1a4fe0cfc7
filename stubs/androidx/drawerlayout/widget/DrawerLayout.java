// Stand-in for DrawerLayout (R8 short names kept): a drawer is open while shown.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    // 0 unlocked, 1 locked closed, 2 locked open
    public int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Is the drawer open
    public static boolean k(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    // Lock mode of the drawer
    public int g(View drawer) {
        return lockMode;
    }

    // Close the drawer
    public void b(View drawer, boolean animate) {
        drawer.setVisibility(View.INVISIBLE);
    }
}
