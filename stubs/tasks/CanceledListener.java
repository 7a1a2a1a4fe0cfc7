// Stand-in for a Play services Task listener.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
