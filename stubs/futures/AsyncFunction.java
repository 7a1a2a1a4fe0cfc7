// Stand-in for Guava/CameraX AsyncFunction.
package futures;

import listenable.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
