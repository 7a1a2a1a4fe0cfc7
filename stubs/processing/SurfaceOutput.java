// Stand-in for CameraX SurfaceOutput.
package processing;

public class SurfaceOutput {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
