// Stand-in for Crashlytics' task race (kind 0): the first task to succeed sets the source, a failure fails it.
package k3;

public class B_2 implements p2.a_2 {
    private final p2.h_2 source;

    public B_2(p2.h_2 source, int kind) {
        this.source = source;
    }

    @Override
    public Object e(p2.n_2 task) {
        if (task.i()) {
            source.b(task.g());
        } else if (task.f() != null) {
            source.trySetException(task.f());
        }
        return null;
    }
}
