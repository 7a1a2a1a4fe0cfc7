// Stand-in for the measurement dynamite service (its host, c).
package com.google.android.gms.measurement.internal;

import app.measurement.AppContext;

public class AppMeasurementDynamiteService {
    public AppContext c;
}
