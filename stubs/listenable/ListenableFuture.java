// Stand-in for Guava's ListenableFuture; its one member is app.executor.ListenableFuture.
package listenable;

public interface ListenableFuture extends app.executor.ListenableFuture {
}
