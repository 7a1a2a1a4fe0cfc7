// Stand-in for a Play services Task listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
