// Stand-in for Firebase's Deferred: a(handler) calls handler.f(provider) once the component is available.
package e3;

public interface n_2 {
    void a(C3.a_2 handler);
}
