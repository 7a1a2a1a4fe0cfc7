// Stand-in for the install-referrer reader (its host).
package measurement;

import app.measurement.AppContext;

public final class ReferrerReader {
    public final AppContext appContext;

    public ReferrerReader(AppContext appContext) { this.appContext = appContext; }
}
