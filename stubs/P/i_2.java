// Stand-in: the completer under its stored short name P.i_2 (b = setException).
package P;

public class i_2 extends futures.Completer {
    public boolean b(Throwable failure) {
        return setException(failure);
    }
}
