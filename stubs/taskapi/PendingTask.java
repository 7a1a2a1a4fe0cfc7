// Stand-in for Play services Task under the name TaskRunnable casts to.
package taskapi;

public abstract class PendingTask extends tasks.TaskImpl {
}
