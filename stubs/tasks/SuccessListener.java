// Stand-in for a Play services Task listener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
