// Stand-in for Guava/CameraX AsyncFunction.
package futures;

import app.executor.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
