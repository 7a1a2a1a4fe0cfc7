// Stand-in for AndroidX CallbackToFutureAdapter.Resolver.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
