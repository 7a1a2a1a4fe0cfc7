// Stand-in for a pager/slider state listener (selection, state, offset).
package widget;

public interface StateChangeListener {
    void onSelectionChanged(int position);

    void onStateChanged(int state);

    void onOffsetChanged(int position, float offset);
}
