// Stand-in for RecyclerView's DefaultItemAnimator: running and pending change animations.
package recycler;

import java.util.ArrayList;

public class DefaultItemAnimator {
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public long changeDuration = 250;
}
