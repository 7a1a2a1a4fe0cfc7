// Stand-in: AndroidX Consumer under the name BackgroundTask uses (= futures.TaskSource).
package app.tasks;

public interface TaskCompletion extends futures.TaskSource {
}
