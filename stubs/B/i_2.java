// Stand-in for CameraX ContextUtil (stored short name B.i_2).
package B;

import android.content.Context;

public class i_2 {
    // The application context, or the context itself when it has none.
    public static Context i(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
