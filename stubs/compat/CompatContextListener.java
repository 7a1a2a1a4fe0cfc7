// Stand-in for AppCompat's OnContextAvailableListener that sets up the compat delegate.
package compat;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class CompatContextListener {
    public CompatContextListener(FragmentActivity activity) {
    }

    // AppCompat installs its view factory here; the platform inflater already builds every view this app uses.
    public void onContextAvailable(Context context) {
    }
}
