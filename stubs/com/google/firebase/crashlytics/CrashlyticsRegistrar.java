// Stand-in for CrashlyticsRegistrar: loading it registers Crashlytics as a sessions dependency.
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
    public static int a;

    static {
        d4.c.b(d4.d_2.CRASHLYTICS);
    }
}
