// Stand-in for Guava's ListenableFuture; its one member is the first commit's app.executor.ListenableFuture.
package listenable;

public interface ListenableFuture extends app.executor.ListenableFuture {
}
