// Stand-in for RecyclerView DefaultItemAnimator.ChangeInfo.
package recycler;

public class ChangeInfo {
    public ViewHolder oldHolder;
    public ViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
