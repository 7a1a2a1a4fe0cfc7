// Stand-in for Play services Task (non-generic base; Kotlin reads canceled, isSuccessful, result, exception).
package tasks;

public abstract class Task {
    public volatile boolean canceled;

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
