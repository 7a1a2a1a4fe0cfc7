// Stand-in for CameraX DefaultSurfaceProcessor (body in app.tasks.SurfaceProcessor).
package processing;

import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor extends app.tasks.SurfaceProcessor {
    public DefaultSurfaceProcessor(Executor executor) {
        super(executor);
    }
}
