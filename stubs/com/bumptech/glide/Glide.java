// Stand-in for Glide: with(view) gives the view's request manager.
package com.bumptech.glide;

import android.view.View;

public class Glide {
    private static final Glide GLIDE = new Glide();

    // The request manager for a view, bound to the view's context.
    public static RequestManager with(View view) {
        // A new manager on every call, tied to no lifecycle, unlike Glide, which reuses one per
        // fragment or activity.
        return new RequestManager(GLIDE, view.getContext());
    }
}
