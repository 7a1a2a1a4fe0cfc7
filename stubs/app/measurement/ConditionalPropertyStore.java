// Stand-in for the measurement EES config store: configs by app, and their runtimes in an LRU cache.
package app.measurement;

import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.w_2;
import java.util.HashMap;

public class ConditionalPropertyStore extends InitializableComponent {
    public final HashMap<String, O0_2> entries = new HashMap<>(), eesConfigs = entries;
    public final CachedPropertyLoader entryCache = new CachedPropertyLoader(this), eesRuntimes = entryCache;

    public ConditionalPropertyStore(AppContext host) { super(host); }

    @Override public boolean onInitialize() { return false; }

    public void ensureInitialized() { checkInitialized(); }

    public void replaceEntry(String key, O0_2 config) {
        entries.put(key, config);
        synchronized (entryCache) { entryCache.a.put(key, new w_2(config)); }
    }

    public void removeEntry(String key) {
        entries.remove(key);
        synchronized (entryCache) { entryCache.a.remove(key); }
    }

    public Logger getLog() { return host.logger; }
}
