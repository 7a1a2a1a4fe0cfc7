// Stand-in for ListenableFuture under its stored short name W2.b_2; every future here implements it.
package W2;

public interface b_2 extends listenable.ListenableFuture {
}
