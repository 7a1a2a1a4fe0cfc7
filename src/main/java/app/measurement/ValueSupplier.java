/*
 * Supplies a flag's current value on demand when CachedFlag asks for it.
 */
package app.measurement;

public interface ValueSupplier {
  Object get();
}
