// Stand-in: kotlinx's launch under the name the camera files use (= coroutines.Launcher).
package async;

public class Launcher extends coroutines.Launcher {
}
