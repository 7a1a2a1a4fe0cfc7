// Stand-in for Firebase's ComponentFactory (stored short name h).
package e3;

public interface d_2 {
    Object h(U0.b_2 container);
}
