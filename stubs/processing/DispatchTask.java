// Stand-in for CameraX dispatch runnables: kind 4 re-sends a surface request to its provider, kind 0 hands an output
// to a surface processor.
package processing;

import camera.SurfaceProvider;
import androidx.camera.core.SurfaceRequest;

public class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((SurfaceProvider) target).onSurfaceRequested((SurfaceRequest) argument);
        } else {
            ((DefaultSurfaceProcessor) target).outputs.add(argument);
        }
    }
}
