// Stand-in: CameraX ImmediateFuture under its stored short name C.i_2 (U = NULL_FUTURE).
package C;

public class i_2 {
    public static final W2.b_2 U = app.concurrent.ImmediateFuture.NULL_FUTURE;
}
