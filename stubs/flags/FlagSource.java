// Stand-in for a measurement flag value source.
package flags;

public interface FlagSource {
    Object read();
}
