/*
 * One-method contract that maps a name to a string, with a caller-supplied default.
 */
package app.measurement;

public interface ValueLookup {

    String resolve(String name, String def);
}
