// Stand-in for AndroidX NavDirections.
package support;

import android.os.Bundle;

public interface Directions {
    int getActionId();

    Bundle getArguments();
}
