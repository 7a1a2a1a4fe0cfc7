// Stand-in for AppCompatActivity's "androidx:appcompat" saved-state provider.
package savedstate;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.savedstate.SavedStateRegistry;

public class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public AppCompatStateProvider(FragmentActivity activity) {
    }

    // The compat delegate keeps no state of its own here.
    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
