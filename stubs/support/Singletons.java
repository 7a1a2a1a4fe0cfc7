// Stand-in for a renamed shared default instance.
package support;

public class Singletons {
    public static final Singletons DEFAULT = new Singletons();
}
