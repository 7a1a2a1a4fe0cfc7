// Stand-in for a Play services Task listener.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
