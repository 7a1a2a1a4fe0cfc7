// Stand-in for CameraX ZslControlImpl (stored short name q.x0_2): T = its ring buffer of images.
package q;

import java.util.ArrayDeque;

import x.L_2;

public class x0_2 {
    public final Ring T = new Ring();

    public static class Ring {
        public final ArrayDeque<L_2> images = new ArrayDeque<>();

        public void w(L_2 image) {
            images.addLast(image);
        }
    }
}
