// Stand-in: the resolver under its stored short name P.j_2 (g = attachCompleter).
package P;

public interface j_2 extends futures.Resolver {
    Object g(i_2 completer);

    @Override
    default Object attachCompleter(futures.Completer completer) {
        return g((i_2) completer);
    }
}
