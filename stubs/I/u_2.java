// Stand-in for CameraX SurfaceEdge (stored short name I.u_2).
package I;

public class u_2 {
    public int rotationDegrees;
    public int targetRotation;

    public void f(int rotationDegrees, int targetRotation) {
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }
}
