// Stand-in for Remote Config's ConfigCacheClient: a is the activated config, b() a task answering it.
package Y3;

public class f {
    public volatile h_2 a;

    public p2.n_2 b() {
        return A.p_2.n(a);
    }
}
