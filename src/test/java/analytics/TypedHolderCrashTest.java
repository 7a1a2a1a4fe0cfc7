/*
 * Builds a small core in buildCore around one files object with an open-sessions and a reports
 * directory under the app's files dir, then replaces core.g with a controller over the same files.
 * The test checks two paths through TypedHolder. In the first, an analytics event given to a
 * registered breadcrumb handler ends up as one timestamped line in the userlog once the worker has
 * drained. In the second, recordCrash has written one report naming the thread and the exception
 * by the time it returns.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import crash.BreadcrumbHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crashlytics roles of TypedHolder over a core and controller with only the file store and worker they use. */
@RunWith(RobolectricTestRunner.class)
public class TypedHolderCrashTest {
    private k3.r_2 core;
    private p3.b_2 files;

    @Before
    public void buildCore() {
        Application app = RuntimeEnvironment.getApplication();
        X2.f firebase = new X2.f();
        firebase.a = app;
        files = new p3.b_2();
        // The userlog read below lives under c_2, and the crash reports are listed from d.
        files.c_2 = p3.b_2.u(new File(app.getFilesDir(), "open-sessions"));
        files.d = p3.b_2.u(new File(app.getFilesDir(), "reports"));
        core = new k3.r_2(firebase, null, null, null, null, null, files, null, null, null);
        // Shares core.m and files with the core, so the crash path writes into the same reports
        // directory the test lists.
        core.g = new k3.o_2(app, core.m, null, null, files, null, null, null, new l3.e_2(files), null, null, null, null);
    }

    @Test
    public void analyticsEventIsWrittenAsBreadcrumbThroughTheWorker() throws Exception {
        BreadcrumbHandler handler = new BreadcrumbHandler();
        handler.core = core;
        TypedHolder source = new TypedHolder(0);
        source.registerBreadcrumbHandler(handler);
        Bundle params = new Bundle();
        params.putString("screen", "gallery");
        source.onAnalyticsEvent("screen_view", params);

        // By the in-order rule, once this later task completes, the breadcrumb write queued before
        // it is done as well.
        k3.C_2.a(core.m.I(() -> null)); // the worker runs one task at a time, in order
        List<String> lines = Files.readAllLines(new File(files.c_2, "userlog").toPath());
        assertEquals(1, lines.size());
        // Limit 2 splits only at the first space, leaving the rest of the line whole in line[1].
        String[] line = lines.get(0).split(" ", 2);
        assertTrue(line[0], Long.parseLong(line[0]) < 60000); // since the core started
        // The body is the $A$: prefix followed by JSON of the event name and its parameters.
        assertEquals("$A$:{\"name\":\"screen_view\",\"parameters\":{\"screen\":\"gallery\"}}", line[1]);
    }

    @Test
    public void recordCrashReturnsOnceTheCrashReportIsWritten() throws Exception {
        Thread thread = new Thread("camera-worker");
        // The reports directory is listed right after this call with no wait, so the report must
        // exist by the time recordCrash returns.
        new TypedHolder(18, core.g).recordCrash(null, thread, new IllegalStateException("boom"));

        File[] reports = files.d.listFiles();
        assertEquals(1, reports.length);
        List<String> report = Files.readAllLines(reports[0].toPath());
        // The report's first line is the thread name and its second is the exception's toString.
        assertEquals("camera-worker", report.get(0));
        assertEquals("java.lang.IllegalStateException: boom", report.get(1));
    }
}
