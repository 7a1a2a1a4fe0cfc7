// Stand-in for Material's ScrimInsetsFrameLayout: the insets and the drawable painted into them.
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    /**
     * Unlike Material, this never listens for window insets or paints the scrim, so insets stays
     * null until set.
     */
    public ScrimInsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
