// Stand-in for AndroidX SoftwareKeyboardControllerCompat's show-IME runnable (kind 22).
package ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewTask implements Runnable {
    public final View view;

    /**
     * Kind is ignored.
     */
    public ViewTask(int kind, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }
}
