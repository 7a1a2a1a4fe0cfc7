// Stand-in for Crashlytics' task await (= k3.C_2.a).
package crash;

public class TaskAwaiter {
    public static Object await(tasks.Task task) throws Exception {
        return k3.C_2.a((p2.n_2) task);
    }
}
