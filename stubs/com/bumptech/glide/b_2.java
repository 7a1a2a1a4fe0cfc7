// Stand-in for Glide (stored short name b_2; d = Glide.with(view)).
package com.bumptech.glide;

import android.view.View;

public class b_2 {
    private static final b_2 GLIDE = new b_2();

    // The request manager for a view, bound to the view's context.
    public static m_2 d(View view) {
        return new m_2(GLIDE, view.getContext());
    }
}
