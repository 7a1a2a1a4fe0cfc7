// Stand-in for Firebase's Deferred.DeferredHandler (stored short name f).
package C3;

public interface a_2 {
    void f(b_2 provider);
}
