// Stand-in for Firebase's Deferred.DeferredHandler (stored short name f).
package C3;

public interface a_2 {
    void f(com.google.firebase.inject.Provider provider);
}
