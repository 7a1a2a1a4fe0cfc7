// Stand-in for CameraX's capture callback that completes a request's completer (stored short name q.D_2).
package q;

public class D_2 implements cameraapi.CaptureCallback {
    public final P.i_2 completer;

    public D_2(P.i_2 completer, int kind) {
        this.completer = completer;
    }
}
