/*
 * Loads the value for a string key out of a ConditionalPropertyStore when asked. The store is
 * initialized first. Then the key's entry is refreshed in place or removed, and the result is
 * taken from a copy of the store's entryCache. A key without a usable entry yields null, and the
 * store is left as it was.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

public final class CachedPropertyLoader extends O.f {
    public final ConditionalPropertyStore cache;

    /**
     * The 20 goes to the superclass as is; the store is kept for every later lookup.
     */
    public CachedPropertyLoader(ConditionalPropertyStore service) {
        super(20);
        this.cache = service;
    }

    @Override
    public final Object a(Object obj) {
        String key = (String) obj;
        Preconditions.checkNotEmpty(key);
        ConditionalPropertyStore service = cache;
        // The store has to finish its setup before entries is read below.
        service.ensureInitialized();
        Preconditions.checkNotEmpty(key);
        boolean containsKey;
        if (TextUtils.isEmpty(key)) {
            containsKey = false;
        } else {
            com.google.android.gms.internal.measurement.O0_2 fetched =
                    (com.google.android.gms.internal.measurement.O0_2) service.entries.getOrDefault(key, null);

            // A missing entry and an entry whose r() is zero both count as absent, so the method
            // returns null without calling replaceEntry or removeEntry.
            containsKey = fetched != null && fetched.r() != 0;
        }
        if (containsKey) {
            if (service.entries.containsKey(key) &&
                    service.entries.getOrDefault(key, null) != null) {
                service.replaceEntry(key,
                        (com.google.android.gms.internal.measurement.O0_2) service.entries.getOrDefault(key, null));
            } else {
                service.removeEntry(key);
            }

            // The result is read from a snapshot of the store's cache map
            O.f entryCache = service.entryCache;
            LinkedHashMap map;
            // The copy is made while holding entryCache's lock, and the get on the copy then runs
            // without it.
            synchronized (entryCache) {
                map = new LinkedHashMap<>(entryCache.a);
            }
            return (com.google.android.gms.internal.measurement.w_2) map.get(key);
        }
        return null;
    }
}
