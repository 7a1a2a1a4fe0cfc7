// Stand-in for measurement event parameters (a Bundle).
package app.measurement;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) { this.bundle = bundle == null ? new Bundle() : bundle; }

    public Bundle toBundle() { return new Bundle(bundle); }

    @Override public String toString() { return bundle.toString(); }
}
