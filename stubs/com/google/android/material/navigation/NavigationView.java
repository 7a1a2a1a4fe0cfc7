// Stand-in for Material's NavigationView: a scrim-insets layout with its menu presenter.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import navigation.ScrimInsetsLayout;

public class NavigationView extends ScrimInsetsLayout {
    public final Presenter presenter = new Presenter();

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        presenter.headerLayout = new LinearLayout(context);
        menu.addView(presenter.headerLayout);
        presenter.menuView = menu;
        addView(menu);
    }

    // NavigationMenuPresenter: the menu view with the header on top, padded below the status bar.
    public static class Presenter {
        public int paddingTopDefault;
        public boolean isBehindStatusBar = true;
        public ViewGroup headerLayout;
        public View menuView;
    }
}
