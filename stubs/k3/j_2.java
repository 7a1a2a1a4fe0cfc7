// Stand-in for Crashlytics' sessions subscriber (registered with the sessions dependencies d4.c).
package k3;

public class j_2 {
    public j_2(u_2 arbiter, p3.b_2 fileStore) {
    }
}
