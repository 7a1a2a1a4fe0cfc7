// Stand-in for Firebase's Provider (also inject.Provider, inject.ServiceProvider and C3.b_2).
package inject;

public interface InstanceSource {
    Object get();
}
