// Stand-in for AndroidX LruCache (stored short names: map a, create a(key)); lookup is get.
package O;

import java.util.LinkedHashMap;

public class f {
    public final LinkedHashMap a = new LinkedHashMap(16, 0.75f, true);
    public final int maxSize;

    public f(int maxSize) { this.maxSize = maxSize; }

    // Creates the value for a key that is not cached; null caches nothing.
    public Object a(Object key) { return null; }

    /**
     * Null keys pass here; LruCache throws.
     */
    public Object lookup(Object key) {
        synchronized (this) {
            Object value = a.get(key);
            if (value != null) return value;
        }
        Object value = a(key);
        if (value != null) {
            synchronized (this) {
                a.put(key, value);
                while (a.size() > maxSize) a.remove(a.keySet().iterator().next());
            }
        }
        return value;
    }
}
