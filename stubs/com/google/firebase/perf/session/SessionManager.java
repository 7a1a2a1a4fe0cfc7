// Stand-in for Firebase Performance's SessionManager: keeps the app context and the app-start session for gauges.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public Context appContext;
    public perfsession.PerfSession appStartSession;

    public static void b(SessionManager manager, Context context, perfsession.PerfSession session) {
        manager.appContext = context;
        manager.appStartSession = session;
    }
}
