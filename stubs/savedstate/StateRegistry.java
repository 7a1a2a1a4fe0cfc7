// Stand-in for AndroidX SavedStateRegistry: providers by key (a later one replaces an earlier), saved into the activity state.
package savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateRegistry {
    public interface Provider {
        Bundle saveState();
    }

    private final LinkedHashMap<String, Provider> providers = new LinkedHashMap<>();

    public void registerProvider(String key, Provider provider) {
        providers.put(key, provider);
    }

    public void saveState(Bundle outState) {
        for (Map.Entry<String, Provider> entry : providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
