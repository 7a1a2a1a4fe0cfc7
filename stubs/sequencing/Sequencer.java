// Stand-in for Crashlytics core background initialisation under its stored name (the core k3.r_2 extends it).
package sequencing;

import settings.CrashSettingsProvider;

public class Sequencer {
    public static void advance(Sequencer sequencer, CrashSettingsProvider settings) {
        // Crashlytics background initialisation (the sequencer is the core k3.r_2, settings its
        // T1.l_2): the initialisation marker stays on disk while it runs, so a start after a crash during it
        // initialises synchronously.
        k3.r_2 core = (k3.r_2) sequencer;
        java.io.File marker = new java.io.File(((p3.b_2) core.e.U).b, (String) core.e.T);
        try {
            marker.createNewFile();
            crash.BreadcrumbHandler handler = new crash.BreadcrumbHandler();
            handler.core = core;
            core.d.registerBreadcrumbHandler(handler);
        } catch (java.io.IOException ignored) {
        } finally {
            marker.delete();
        }
    }
}
