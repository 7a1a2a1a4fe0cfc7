// Stand-in for AndroidX CallbackToFutureAdapter.Resolver.
package futures;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
