// Stand-in for the measurement config: a flag's value for an app (no per-app overrides here).
package app.measurement;

public final class Settings {
    public String getString(String appId, CachedFlag flag) { return (String) flag.get(null); }
    public long getLong(String appId, CachedFlag flag) { return ((Number) flag.get(null)).longValue(); }
    public int getInt(String appId, CachedFlag flag) { return ((Number) flag.get(null)).intValue(); }
    public double getDouble(String appId, CachedFlag flag) { return ((Number) flag.get(null)).doubleValue(); }
    public boolean isEnabled(String appId, CachedFlag flag) { return (Boolean) flag.get(null); }
}
