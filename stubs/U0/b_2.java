// Stand-in for Firebase's ComponentContainer (stored short names: a get, q deferred).
package U0;

public interface b_2 {
    Object a(Class type);

    Object q(Class type);
}
