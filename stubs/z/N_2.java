// Stand-in for CameraX ImageReaderProxy (stored short name z.N_2): hands out the latest image once.
package z;

import x.L_2;

public class N_2 {
    public L_2 latest;

    public L_2 e() {
        L_2 image = latest;
        latest = null;
        return image;
    }
}
