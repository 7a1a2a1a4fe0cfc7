// Stand-in for CameraX Futures (= app.concurrent.FutureUtils).
package futures;

public class Futures extends app.concurrent.FutureUtils {
}
