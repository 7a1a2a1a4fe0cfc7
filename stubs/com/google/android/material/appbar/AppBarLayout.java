// Stand-in for Material's AppBarLayout (R8 short names kept): lift-on-scroll state.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import scrolling.ScrollState;

public class AppBarLayout extends LinearLayout {
    // lift on scroll
    public boolean f0;
    public boolean lifted;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sets the lifted state; true when it changed.
    public boolean e(boolean lifted) {
        if (this.lifted == lifted) {
            return false;
        }
        this.lifted = lifted;
        // Material may also start a lift color animation here.
        refreshDrawableState();
        return true;
    }

    // Should lift: the scrolling target is scrolled away from its top.
    public boolean f(View target) {
        return target != null && (target.canScrollVertically(-1) || target.getScrollY() > 0);
    }

    public static class BaseBehavior extends ScrollState {
        // Snap to a child edge after a fling.
        public void G(CoordinatorLayout parent, AppBarLayout appBar) {
            // No child here carries snap scroll flags (nothing in the app creates one).
            throw new UnsupportedOperationException("app bar snapping");
        }

        // First child that scrolls, or null.
        public static View D(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Material tests for NestedScrollingChild instead.
                if (child.isNestedScrollingEnabled() || child instanceof AbsListView || child instanceof ScrollView) {
                    return child;
                }
            }
            return null;
        }
    }
}
