// Stand-in for FirebaseApp (stored short names: a() check not deleted, a context, c options with b app id).
package X2;

import android.content.Context;

public class f {
    public Context a;
    public Options c;

    public static class Options {
        public String b;
    }

    // Apps are never deleted here, so every app passes.
    public void a() {
    }
}
