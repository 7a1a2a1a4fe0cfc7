// Stand-in for AndroidX AccessibilityViewCommand (one abstract member: BootTaskHandler implements it).
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
