// Stand-in for AppCompat's ActionMenuView (stored short names q0/v0 kept for its two callbacks).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuBuilderCallback;
import widget.ActionMenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuBuilderCallback q0;
    public ActionMenuItemClickListener v0;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
