// Stand-in for AndroidX FragmentContainerView as a nav host: app:navGraph names the graph whose start destination it shows.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class FragmentContainerView extends FrameLayout {
    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("navGraph".equals(attrs.getAttributeName(i))) {
                new NavController((FragmentActivity) context, this, attrs.getAttributeResourceValue(i, 0));
            }
        }
    }
}
