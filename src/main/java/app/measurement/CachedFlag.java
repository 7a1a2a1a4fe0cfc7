/*
 * Resolves a flag value. An explicit argument wins, and defaultValue is used when no FlagContext
 * instance exists. Main-thread reads return the cached value. Worker-thread reads first refresh
 * the cache of every flag in Flags.ALL, then return a fresh supplier call for this flag.
 */
package app.measurement;

import java.util.List;

import threads.ThreadUtils;

public final class CachedFlag {
  public static final Object REFRESH_LOCK = new Object();
  public final Object lock;
  public final Object defaultValue;
  public final String name;
  public final ValueSupplier supplier;
  /**
   * Read and written under REFRESH_LOCK. Null means no refresh has run yet, or the supplier failed
   * or returned null.
   */
  public volatile Object cachedValue;

  public CachedFlag(final String name, final Object defaultValue, final ValueSupplier supplier) {
    this.lock = new Object();
    this.cachedValue = null;
    this.name = name;
    this.defaultValue = defaultValue;
    this.supplier = supplier;
  }

  public final Object get(final Object value) {
    synchronized (this.lock) {}
    if (value != null) {
      return value;
    }
    if (FlagContext.instance == null) {
      return this.defaultValue;
    }
    synchronized (REFRESH_LOCK) {
      // Main-thread callers never invoke suppliers. They get cachedValue, or defaultValue while
      // the cache holds null.
      if (ThreadUtils.isMainThread()) {
        return (this.cachedValue == null) ? this.defaultValue : this.cachedValue;
      }
    }
    try {
      // Refresh the cached value of every registered flag.
      for (final CachedFlag flag : (List<CachedFlag>) Flags.ALL) {
        if (ThreadUtils.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        // A supplier's IllegalStateException stores null for that flag. A SecurityException leaves
        // the loop early, so later flags keep their old cached values.
        Object refreshed = null;
        try {
          final ValueSupplier flagSupplier = flag.supplier;
          if (flagSupplier != null) {
            refreshed = flagSupplier.get();
          }
        }
        catch (IllegalStateException ex) {
          // The flag is cached as null.
        }
        synchronized (CachedFlag.REFRESH_LOCK) {
          flag.cachedValue = refreshed;
        }
      }
    }
    catch (SecurityException ex) {
      // Fall back to reading this flag directly.
    }
    // The result comes from a new supplier call, not from the cache just written. A missing
    // supplier, or either exception, yields defaultValue.
    final ValueSupplier supplier = this.supplier;
    if (supplier == null) {
      return this.defaultValue;
    }
    try {
      return supplier.get();
    }
    catch (SecurityException ex) {
      return this.defaultValue;
    }
    catch (IllegalStateException ex) {
      return this.defaultValue;
    }
  }
}
