// Stand-in for a Firebase Sessions dependency: a the mutex unlocked once b, the subscriber, is set.
package d4;

public class a_2 {
    public final Object a;
    public Object b;

    public a_2(Object mutex) {
        a = mutex;
    }
}
