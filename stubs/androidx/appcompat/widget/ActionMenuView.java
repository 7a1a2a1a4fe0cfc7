// Stand-in for AppCompat's ActionMenuView: its two callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuBuilderCallback;
import widget.ActionMenuItemClickListener;

/**
 * Extends the platform LinearLayout, not LinearLayoutCompat as AppCompat's ActionMenuView does.
 */
public class ActionMenuView extends LinearLayout {
    public MenuBuilderCallback mMenuBuilderCallback;
    public ActionMenuItemClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
