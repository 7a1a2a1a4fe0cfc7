/*
 * Keeps a checked flag on the button and merges the checked drawable state whenever the view
 * rebuilds its state, so a state-list drawable can show the on or off look.
 */
package top.draverex.mirror.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

// An image button that flips checked on each click, before its click listener runs.
public class CheckableButton extends ImageButton {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    /**
     * It is public and writing it directly doesn't call refreshDrawableState, so the look only
     * changes at the next refresh.
     */
    public boolean checked;

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        refreshDrawableState();
        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the checked attribute can be merged without overflowing the
        // array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, CHECKED_STATE) : state;
    }
}
