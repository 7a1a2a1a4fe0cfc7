package actions;

import android.view.View;

// Releases the pressed look that the volume-key shutter gives the capture button.
public final class DelayedAction implements Runnable {
    public final View view;

    /**
     * The kind argument is not kept; every instance does the same work.
     */
    public DelayedAction(int kind, View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Clears pressed first, then invalidates so the button redraws released.
        view.setPressed(false);
        view.invalidate();
    }
}
