// Stand-in for the value Crashlytics' component factory returns.
package g3;

public class b_2 {
    public b_2(int kind) {
    }
}
