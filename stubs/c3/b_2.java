// Stand-in for a renamed (kind, object) holder, the same shape as TypedHolder: kind 8 remote-config deferred
// proxy (T the deferred), kind 18 crash listener (TypedHolder.recordCrash on the controller).
package c3;

public class b_2 extends analytics.TypedHolder {
    public final Object T;

    public b_2(int kind, Object target) {
        super(kind, target);
        T = target;
    }
}
