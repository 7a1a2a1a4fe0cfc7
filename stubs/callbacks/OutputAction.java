// Stand-in for a CameraX surface-output action; kind 2 closes the output.
package callbacks;

import processing.SurfaceOutput;

public class OutputAction implements Runnable {
    public final Object output;

    public OutputAction(int kind, Object output) {
        this.output = output;
    }

    @Override
    public void run() {
        ((SurfaceOutput) output).close();
    }
}
