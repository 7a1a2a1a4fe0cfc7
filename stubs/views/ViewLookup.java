// Stand-in for AndroidX ViewBindings.findChildViewById under another name.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class ViewLookup {
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
