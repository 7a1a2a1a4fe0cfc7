// Stand-in for AndroidX ActionOnlyNavDirections: an action id with no arguments.
package navactions;

import android.os.Bundle;

import support.Directions;

public class ActionDirections implements Directions {
    public final int actionId;

    public ActionDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
