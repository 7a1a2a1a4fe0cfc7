/*
 * One object serves as many different single-method callbacks: each interface method switches on
 * kind to pick a body, then casts target, and often the argument, to the types that body expects.
 * Some bodies run SQLite transactions over event and dropped-event tables. Others store camera
 * completers in their futures, normalize rotation degrees, encode session events as UTF-8 bytes,
 * or, in h, assemble the whole crash-reporting component from a component bundle. Instances nest:
 * c with kind 8 builds a kind-11 instance to read its cursor, and the crash setup registers a
 * kind-20 instance. The kind and the target type must match, because a wrong pairing fails with
 * ClassCastException at the first cast.
 */
package app.concurrent;

import A.p_2;

import D.l_2;

import I.t_2;
import I.u_2;
import I.v;

import L.w_2;

import L0.y_2;

import T1.m_2;

import executors.ListenerExecutor;
import futures.AsyncFunction;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.SpecialEffectsController;

import c4.F_2;
import c4.G_2;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import k.j1_2;

import k3.B_2;
import k3.C_2;
import k3.o_2;
import k3.r_2;
import k3.z_2;
import kotlin.text.Charsets;
import kotlinx.coroutines.sync.Mutex;

import app.executor.ListenableFuture;
import app.measurement.m1_2;

import p2.n_2;

import q.A_2;
import q.D_2;
import q.E_2;
import q.J_2;
import q.d0_2;
import q.x0_2;

import x.L_2;
import x.c0_2;

import z.M_2;
import z.N_2;
import z.T_2;
import z.V_2;
import z.x_2;

/**
 * Callback implementing several interfaces; {@code kind} selects which body runs on {@code target}.
 */
public final class SwitchingCallback implements
        P.j_2,
        c0_2,
        V1.b_2,
        U1.h_2,
        p2.g_2,
        n.a_2,
        AsyncFunction,
        h0.b_2,
        K1.d_2,
        e3.d_2,
        C3.a_2,
        p2.a_2,
        M_2 {
    /**
     * Selects which callback body runs.
     */
    public final int kind;
    /**
     * Each body casts this to its own type. A kind paired with a target of the wrong type fails
     * only when a callback method runs its cast, not at construction.
     */
    public final Object target;

    /**
     * @param kind   selects the callback body.
     * @param target object the callback operates on.
     */
    public SwitchingCallback(int kind, Object target) {
        // No check ties kind to the type of target here, so any combination is accepted and a
        // mismatch shows up only when a method is called.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Has only a default branch, so every kind takes the same path. The settings argument is cast,
     * which throws if it has another type, but is not used further, and the result depends only on
     * target passed to p_2.n.
     */
    @Override
    public n_2 N(Object settings) {
        switch (kind) {
            default -> {
                Y3.h_2 request = (Y3.h_2) settings;
                return p_2.n((Y3.j_2) target);
            }
        }
    }

    /**
     * Every kind recomputes a rotation for each entry of the target map and passes it, normalized,
     * to that entry's value with -1 as the second argument.
     */
    @Override
    public void a(x.i_2 transformation) {
        switch (kind) {
            default -> {
                for (Map.Entry<I.d_2, u_2> entry : ((Map<I.d_2, u_2>) target).entrySet()) {
                    // The raw difference can be negative or exceed 360. For example, b = 90 and a
                    // key f of 270 give -180.
                    int degree = transformation.b - entry.getKey().f;
                    // When the key's g flag is set, the sign flips, so the -180 above becomes 180.
                    // Java's % keeps the sign of the dividend, which is why the call below adds
                    // 360 before the second modulo: (-180 % 360 + 360) % 360 = 180, and 450 gives
                    // (90 + 360) % 360 = 90.
                    if (entry.getKey().g) {
                        degree = -degree;
                    }
                    // Normalize to [0, 360).
                    entry.getValue().f((degree % 360 + 360) % 360, -1);
                }
            }
        }
    }

    /**
     * Kind 11 consumes a query cursor, kind 13 installs a camera instance into the shared
     * provider, and every other kind encodes a session event.
     */
    @Override
    public Object apply_2(Object input) {
        switch (kind) {
            // Reached from kind 8 of c, whose grouped COUNT query supplies the row count in column
            // 0 and the transport name in column 1. Each row is reported through helper.m with
            // reason MESSAGE_TOO_OLD, and the body always returns null.
            case 11 -> {
                Cursor cursor = (Cursor) input;
                U1.j_2 helper = (U1.j_2) target;
                // moveToNext starts before the first row, so an empty result loops zero times and
                // reports nothing.
                while (cursor.moveToNext()) {
                    int droppedCount = cursor.getInt(0);
                    String transportName = cursor.getString(1);
                    helper.m(droppedCount, Q1.c.MESSAGE_TOO_OLD, transportName);
                }
                return null;
            }
            // Writes the given instance into the static sAppInstance provider, not into a new
            // object, then calls B.i_2.i with the target context. It returns that same shared
            // provider, so every caller receives the one application-wide instance.
            case 13 -> {
                x.p_2 cameraX = (x.p_2) input;
                androidx.camera.lifecycle.ProcessCameraProvider cameraProvider =
                        androidx.camera.lifecycle.ProcessCameraProvider.sAppInstance;
                cameraProvider.mCameraX = cameraX;
                B.i_2.i(
                        (Context) target);
                return cameraProvider;
            }
            // The input must be an F_2 session event, or the cast throws.
            default -> {
                F_2 sessionEvent = (F_2) input;

                // Encode the session event.
                String plainText = G_2.b.S(sessionEvent);

                // Encoding with the fixed UTF-8 charset keeps the bytes independent of the
                // device's default charset.
                return plainText.getBytes(Charsets.UTF_8);
            }
        }
    }

    /**
     * Every kind takes the default body. It hands a non-null config from result.e() to
     * controlImpl.T.w, and skips it when the value is null.
     */
    @Override
    public void b(N_2 result) {
        switch (kind) {
            default -> {
                x0_2 controlImpl = (x0_2) target;
                // An IllegalStateException thrown by result.e() is caught here, so it never leaves
                // the callback. Only the message is read and a call is made with the
                // ZslControlImpl tag.
                try {
                    L_2 config = result.e();
                    if (config != null) {
                        controlImpl.T.w(config);
                    }
                } catch (IllegalStateException e) {
                    e.getMessage();
                    com.bumptech.glide.c.h("ZslControlImpl");
                }
            }
        }
    }

    /**
     * Kind 7 reads the dropped-event counters, kind 8 deletes expired events, and kind 9 clears
     * the counters and stamps the upload time. Every other kind walks the contexts from a query.
     */
    @Override
    public Object c() {
        switch (kind) {
            case 7 -> {
                // Target is cast twice, first to U1.c and then to U1.j_2, so the object passed
                // with kind 7 must be an instance of both types.
                U1.c logEventDropped = (U1.c) target;

                U1.j_2 rawDataHelper = (U1.j_2) logEventDropped;
                int maxPayloadForUpload = Q1.a_2.e;
                y_2 eventsDroppedRecordProducer = new y_2(2);
                Map<String, Q1.c> arrayMap = new HashMap();

                SQLiteDatabase sqLiteDatabase = rawDataHelper.c();

                // The read runs inside a transaction, so the query and the row handler see one
                // consistent view. The finally block's endTransaction commits only if
                // setTransactionSuccessful was reached, and otherwise rolls back.
                sqLiteDatabase.beginTransaction();
                Q1.a_2 persistedLogEventDropped;

                try {
                    // The query returns log source, reason and count for each row. The cursor goes
                    // to U1.j_2.t together with an I.h_2 built from the helper, the map and the
                    // producer with tag 7, and t's result, cast to Q1.a_2, becomes this callback's
                    // return value.
                    persistedLogEventDropped =
                            (Q1.a_2) U1.j_2.t(sqLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                            new String[0]),
                                    new I.h_2(rawDataHelper, arrayMap, eventsDroppedRecordProducer, 7));

                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return persistedLogEventDropped;
            }
            // Deletes events older than a cutoff. Before deleting, it counts them per transport
            // name and passes those counts to a kind-11 callback, all within a single transaction.
            case 8 -> {
                U1.d_2 rawDataHelper = (U1.d_2) target;
                U1.j_2 rawData = (U1.j_2) rawDataHelper;
                int rowCount = 0;
                // Despite its name, this holds a cutoff timestamp equal to T.readTime() minus V.d.
                // For example, a readTime of 10,000 and a d of 3,000 give 7,000: a row stamped
                // 6,999 is counted and deleted, while a row stamped 7,000 is kept because the
                // comparison is strict.
                final long MAX_TIME_TO_KEEP_BATCH =
                        rawData.T.readTime() - rawData.V.d;
                SQLiteDatabase sqLiteDatabase = rawData.c();
                sqLiteDatabase.beginTransaction();

                try {
                    // The same argument array is bound to both the count query and the delete, so
                    // both statements see the identical cutoff. Because they share one
                    // transaction, the reported counts match the rows removed.
                    String[] argTimestamp = new String[]{String.valueOf(MAX_TIME_TO_KEEP_BATCH)};
                    U1.j_2.t(sqLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                    argTimestamp),
                            new SwitchingCallback(11, rawData));

                    // delete returns the number of rows removed, and that number is the callback's
                    // result. If either statement throws, endTransaction rolls back and the
                    // exception propagates, so a count is returned only after a commit.
                    rowCount = sqLiteDatabase.delete("events",
                            "timestamp_ms < ?",
                            argTimestamp);

                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return rowCount;
            }
            // Empties log_event_dropped and sets last_metrics_upload_ms to the current
            // T.readTime() in one transaction, so the reset and the new timestamp are committed
            // together or not at all.
            case 9 -> {
                T1.k_2 worker = (T1.k_2) target;

                U1.j_2 rawDataHelper = (U1.j_2) worker.i;

                SQLiteDatabase sqLiteDatabase = rawDataHelper.c();
                sqLiteDatabase.beginTransaction();

                try {
                    SQLiteStatement deleteRawDataStatement =
                            sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped");
                    deleteRawDataStatement.execute();

                    // The time is a long, so it is concatenated into the SQL text as a numeric
                    // literal instead of being bound as a parameter.
                    SQLiteStatement updateMetricsTimeStatement =
                            sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + rawDataHelper.T.readTime());
                    updateMetricsTimeStatement.execute();

                    sqLiteDatabase.setTransactionSuccessful();
                } finally {
                    sqLiteDatabase.endTransaction();
                }

                return null;
            }
            // Any other kind asks the target's b helper, cast to U1.j_2, for an Iterable via h
            // with a D.c(7) argument. It passes each element to dispatchRunnable.c.a with 1 and
            // false, then returns null.
            default -> {
                m_2 dispatchRunnable = (m_2) target;
                for (N1.i_2 context : (Iterable<N1.i_2>) ((U1.j_2) dispatchRunnable.b).h(new D.c(7))) {
                    dispatchRunnable.c.a(context, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Every kind cancels the target fragment special-effects operation; there is no other branch.
     */
    @Override
    public void d() {
        switch (kind) {
            default -> {
                SpecialEffectsController.Operation operation =
                        (SpecialEffectsController.Operation) target;
                operation.cancel();
            }
        }
    }

    /**
     * Kind 21 inspects a finished task and cleans up a file; every other kind only releases a
     * latch.
     */
    @Override
    public Object e(n_2 completedAllDeleteTasksTask) {
        switch (kind) {
            case 21 -> {
                p3.b_2 utility = (p3.b_2) target;

                boolean deleted = false;

                // When i() reports true, the body takes the task's g() value, deletes its file c,
                // and returns true. Otherwise it calls f() and returns false. The flag reflects
                // which branch ran, not whether File.delete succeeded, because it is set to true
                // after either delete outcome.
                if (completedAllDeleteTasksTask.i()) {
                    k3.a_2 minidumpProcessor = (k3.a_2) completedAllDeleteTasksTask.g();
                    String sessionId = minidumpProcessor.b;

                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    }

                    File minidump = minidumpProcessor.c;
                    if (minidump.delete()) {
                        minidump.getPath();
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        }
                    } else {
                        minidump.getPath();
                    }

                    deleted = true;
                } else {
                    completedAllDeleteTasksTask.f();
                }
                return deleted;
            }
            // countDown decrements the latch. When the count reaches zero, waiting threads
            // proceed, and further calls at zero have no effect. The cast requires target to be a
            // CountDownLatch for every kind except 21.
            default -> {
                ((CountDownLatch) target).countDown();
                return null;
            }
        }
    }

    /**
     * Kind 19 stores the provided connector in the notifier. Every other kind, including the
     * kind-20 breadcrumb callback built in h, registers the target as a subscriber.
     */
    @Override
    public void f(Provider analyticsProvider) {
        switch (kind) {
            case 19 -> {
                h3.a_2 notifier = (h3.a_2) target;

                notifier.getClass();

                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                }

                // The value from analyticsProvider.get() is cast to h3.a_2 and set into
                // notifier.b, replacing any earlier value held there.
                h3.a_2 analyticsConnector = (h3.a_2) analyticsProvider.get();
                notifier.b.set(analyticsConnector);
            }
            // Looks up the component named by the string "firebase" through the provider, then
            // adds the target to its W set. The arrow-form switch does not fall through, so kind
            // 19 never reaches this body.
            default -> {
                y_2 analyticsImpl =
                        ((X3.k_2) (a4.a_2) analyticsProvider.get()).b(
                                "firebase").i;

                // Register the subscriber.
                ((Set<h3.b_2>) analyticsImpl.W).add((h3.b_2) target);

                // T.b() returns an n_2, and an I.h_2 tagged 10, holding the component, that n_2
                // and the subscriber, is attached to it through c to run on the component's V
                // executor.
                Y3.f configCacheClient =
                        (Y3.f) analyticsImpl.T;
                n_2 configCacheClientClone =
                        configCacheClient.b();
                I.h_2 eventListenerRegistrarHelper =
                        new I.h_2(analyticsImpl,
                                configCacheClientClone,
                                (h3.b_2) target,
                                10);
                configCacheClientClone.c(((Executor) analyticsImpl.V), eventListenerRegistrarHelper);

                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                }
            }
        }
    }

    /**
     * Each body hands the completer to the target, either by storing it in a field or by routing
     * it to a callback, and returns a descriptive string label. The bodies that only store it do
     * not complete it themselves.
     */
    @Override
    public Object g(P.i_2 completer) {
        switch (kind) {
            case 0 -> {
                // Kind 0 links the proxy future to the completer through FutureUtils.addCallback
                // on the executor returned by com.bumptech.glide.c.g(). The returned label embeds
                // the proxy's toString.
                ListenerExecutor directExecutor = com.bumptech.glide.c.g();

                ListenableFuture proxy = (ListenableFuture) target;

                FutureUtils.addCallback(false, proxy, completer, directExecutor);

                return "nonCancellationPropagating[" + proxy + "]";
            }
            case 1 -> {
                // Kinds 1, 2 and 5 and the default body each only store the completer in a field
                // of the target, and return a fixed or hash-based label.
                t_2 future = (t_2) target;
                future.p = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 2 -> {
                v surfaceOutput = (v) target;
                surfaceOutput.c0 = completer;
                return "SurfaceOutputImpl close future complete";
            }
            case 5 -> {
                w_2 surfaceTexture = (w_2) target;
                surfaceTexture.k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
            // Wraps the control and the completer in an I.e_2 tagged 20 and submits it to
            // control.T. The label is returned without waiting for that task to run.
            case 23 -> {
                q.k_2 control = (q.k_2) target;
                I.e_2 future =
                        new I.e_2(control,
                                20,
                                completer);
                control.T.execute(future);
                return "updateSessionConfigAsync";
            }
            // If the camera state's b flag is false, the completer fails at once with "Camera is
            // not active." Otherwise a single capture request is built with the AE precapture
            // trigger set to START.
            case 25 -> {
                A_2 aePreCaptureTrigger = (A_2) target;

                q.a0_2 state = aePreCaptureTrigger.a.Y;
                if (!state.b)
                    completer.b(new Z1.e_2("Camera is not active."));
                else {
                    // The request copies state.c, sets f_2, adds a p.a_2(28, ...) wrapper around
                    // the trigger config, and attaches D_2(completer, 2). It is then submitted as
                    // a one-element list through state.a.r.
                    x_2 precapture = new x_2();
                    precapture.c = state.c;
                    precapture.f_2 = true;

                    T_2 config = T_2.d();
                    config.n(p.a_2.b0(
                                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER),
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

                    precapture.c(
                            new p.a_2(28,
                                    V_2.c(config)));
                    precapture.b(
                            new D_2(completer, 2));

                    state.a.r(Collections.singletonList(precapture.d()));
                }
                // Runs on both branches, so the trigger's b.b flag is set even when the camera was
                // inactive and the completer has already failed.
                aePreCaptureTrigger.b.b = true;
                return "AePreCapture";
            }
            default -> {
                q.G_2 future = (q.G_2) target;
                future.a = completer;
                return "waitFor3AResult";
            }
        }
    }

    /**
     * Kind 17 returns target unchanged and ignores the bundle. Every other kind builds and starts
     * the crash-reporting component, returning null if the app's own package info cannot be read.
     */
    @Override
    public Object h(U0.b_2 componentBundle) {
        switch (kind) {
            case 17 -> {
                return target;
            }
            default -> {
                int cancel = CrashlyticsRegistrar.a;

                // The app and the installation provider come through a(...), and three deferred
                // dependencies come through q(...). The local names do not follow the requested
                // classes, for example the AnalyticsConnector request lands in
                // crashCallbackDeferred, so follow the types rather than the names.
                X2.f firebaseApp = (X2.f) componentBundle.a(X2.f.class);
                e3.n_2 analyticsDeferred =
                        (e3.n_2) componentBundle.q(
                                h3.a_2.class);
                e3.n_2 crashCallbackDeferred =
                        (e3.n_2) componentBundle.q(
                                AnalyticsConnector.class);
                D3.f installationIdProvider =
                        (D3.f) componentBundle.a(D3.f.class);
                e3.n_2 transportFactoryProvider =
                        (e3.n_2) componentBundle.q(
                                a4.a_2.class);
                firebaseApp.a();
                Context applicationContext = firebaseApp.a;
                String appIdentifier = applicationContext.getPackageName();
                p3.b_2 fileStore = new p3.b_2();
                File filesDir = applicationContext.getFilesDir();
                fileStore.a = filesDir;
                // On API 28 and later, the directory name gets a v2 prefix, File.pathSeparator,
                // and the process name with every character other than letters, digits and dot
                // replaced by an underscore, so a process named app:remote becomes app_remote.
                // Older releases share one v1 directory.
                String nestedDirName = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                        ? ".com.google.firebase.crashlytics.files.v2" + File.pathSeparator
                        + Application.getProcessName().replaceAll("[^a-zA-Z0-9.]", "_")
                        : ".com.google.firebase.crashlytics.files.v1";
                // The base directory and then its four subdirectories (open-sessions, reports,
                // priority-reports, native-reports) are each passed to p3.b_2.u before being
                // stored in their fileStore field, in this order.
                File fileStoreBase = new File(filesDir, nestedDirName);
                p3.b_2.u(fileStoreBase);
                fileStore.b = fileStoreBase;

                File nestedFilesDir = new File(fileStoreBase, "open-sessions");
                p3.b_2.u(nestedFilesDir);
                fileStore.c_2 = nestedFilesDir;

                nestedFilesDir = new File(fileStoreBase, "reports");
                p3.b_2.u(nestedFilesDir);
                fileStore.d = nestedFilesDir;

                nestedFilesDir = new File(fileStoreBase, "priority-reports");
                p3.b_2.u(nestedFilesDir);
                fileStore.e = nestedFilesDir;

                nestedFilesDir =
                        new File(fileStoreBase, "native-reports");
                p3.b_2.u(nestedFilesDir);
                fileStore.f_2 = nestedFilesDir;

                k3.u_2 dataCollectionArbiter =
                        new k3.u_2(firebaseApp);
                z_2 idManager =
                        new z_2(applicationContext,
                                appIdentifier,
                                installationIdProvider,
                                dataCollectionArbiter);
                h3.a_2 firebaseAnalyticsDeferredProxy =
                        new h3.a_2(analyticsDeferred);
                androidx.emoji2.text.f crashListener =
                        new androidx.emoji2.text.f(crashCallbackDeferred);
                ExecutorService crashlyticsWorkerExecutor =
                        k3.g_2.a(
                                "Crashlytics Exception Handler");

                k3.j_2 sessionsSubscriber =
                        new k3.j_2(dataCollectionArbiter,
                                fileStore);

                d4.c transportFactory = d4.c.a;
                d4.d_2 encoding =
                        d4.d_2.CRASHLYTICS;

                d4.c transportProvider = d4.c.a;
                // The subscriber is assigned and the Mutex in a is unlocked with a null owner only
                // when the entry's b is still null. A second run finds b already set and leaves
                // the first subscriber in place.
                d4.a_2 transport = d4.c.a(encoding);
                if (transport.b != null) {
                    encoding.toString();
                } else {
                    transport.b = sessionsSubscriber;
                    encoding.toString();
                    ((Mutex) transport.a).unlock(null);
                }

                c3.b_2 analyticsEventLoggerProvider =
                        new c3.b_2(8,
                                transportFactoryProvider);

                g3.a_2 sessionFactory =
                        new g3.a_2(crashListener);

                g3.a_2 eventFactory =
                        new g3.a_2(crashListener);

                r_2 controller =
                        new r_2(firebaseApp,
                                idManager,
                                firebaseAnalyticsDeferredProxy,
                                dataCollectionArbiter,
                                sessionFactory,
                                eventFactory,
                                fileStore,
                                crashlyticsWorkerExecutor,
                                sessionsSubscriber,
                                analyticsEventLoggerProvider);

                firebaseApp.a();
                String buildIdPackageKey = firebaseApp.c.b;

                // Looks up the mapping_file_id string resource and falls back to the legacy
                // build_id name. A result of 0 is treated as absent, which leaves buildIdMapping
                // null.
                int mappingFileId =
                        k3.g_2.e(applicationContext, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingFileId == 0) {
                    mappingFileId =
                            k3.g_2.e(applicationContext, "com.crashlytics.android.build_id", "string");
                }
                String buildIdMapping = null;
                if (mappingFileId != 0) {
                    buildIdMapping = applicationContext.getResources().getString(mappingFileId);
                }

                ArrayList<k3.d_2> buildIds = new ArrayList();

                int libsId = k3.g_2.e(applicationContext, "com.google.firebase.crashlytics.build_ids_lib", "array");
                int archsId = k3.g_2.e(applicationContext, "com.google.firebase.crashlytics.build_ids_arch", "array");
                int buildIdsId = k3.g_2.e(applicationContext, "com.google.firebase.crashlytics.build_ids_build_id", "array");

                // Native build IDs are read only when all three array resources exist and have
                // equal lengths. Entries are joined by index, so libs[1], archs[1] and
                // buildIdValues[1] form the second k3.d_2. Any missing resource or length mismatch
                // leaves the list empty without failing.
                if ((libsId != 0) && (archsId != 0) &&
                        (buildIdsId != 0)) {
                    String[] libs = applicationContext.getResources().getStringArray(libsId);
                    String[] archs = applicationContext.getResources().getStringArray(archsId);
                    String[] buildIdValues = applicationContext.getResources().getStringArray(buildIdsId);

                    if ((libs.length == buildIdValues.length) && (archs.length == buildIdValues.length)) {

                        for (int i = 0; i < buildIdValues.length; ++i) {
                            k3.d_2 mapping = new k3.d_2(libs[i],
                                    archs[i],
                                    buildIdValues[i]);
                            buildIds.add(mapping);
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", libs.length, archs.length, buildIdValues.length);
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", libsId, archsId, buildIdsId);
                    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                }

                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

                for (k3.d_2 libraryObj : buildIds) {
                    String uuid = libraryObj.a;

                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    }
                }

                androidx.fragment.app.D_2 packageNameAppId =
                        new androidx.fragment.app.D_2(applicationContext,
                                13);

                U4.a_2 installationIdResult;
                String versionCode;
                String versionName;
                // A NameNotFoundException for the app's own package ends the whole factory with a
                // null result, skipping all later setup, including the build ID check and the
                // crash handler.
                try {
                    String packageName = applicationContext.getPackageName();

                    String installerPackageName = idManager.d();

                    PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(packageName, 0);

                    // API 28 and later report the 64-bit long version code, and earlier releases
                    // the int versionCode. A null versionName is replaced by "0.0".
                    versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);

                    versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;

                    installationIdResult = new U4.a_2(buildIdPackageKey,
                            buildIdMapping,
                            buildIds,
                            installerPackageName,
                            packageName,
                            versionCode,
                            versionName,
                            packageNameAppId);
                } catch (PackageManager.NameNotFoundException ignored) {
                    return null;
                }

                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);

                ExecutorService startupExecutor =
                        k3.g_2.a("com.google.firebase.crashlytics.startup");

                o2.y_2 responseTransformer =
                        new o2.y_2(14);

                String currentSessionId = idManager.d();

                N3.b_2 idMobileParams = new N3.b_2(16);

                m1_2 emoji2FontSource = new m1_2(15,
                        idMobileParams);

                m1_2 googleServicesSource =
                        new m1_2(fileStore);

                Locale locale = Locale.US;
                // The settings endpoint is built from a fixed base path, buildIdPackageKey and
                // "/settings", and is handed with the y_2(14) response transformer to the d0_2
                // fetch object.
                String builtUrl = l_2.m("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/",
                        buildIdPackageKey, "/settings");

                d0_2 fetchApi =
                        new d0_2(builtUrl,
                                responseTransformer);

                String manufacturer = Build.MANUFACTURER;
                String regex = z_2.h;
                // Matches of the z_2.h pattern are removed from manufacturer, model, incremental
                // and release. The hardware string takes the form manufacturer/model.
                String hardware = manufacturer.replaceAll(regex, "")
                        + "/" +
                        Build.MODEL.replaceAll(regex, "");

                String model = Build.VERSION.INCREMENTAL.replaceAll(regex, "");
                String os = Build.VERSION.RELEASE.replaceAll(regex, "");
                // Repeats the mapping-id lookup with the same fallback, giving mappingHash, which
                // is null when neither resource exists.
                int mappingId =
                        k3.g_2.e(applicationContext, "com.google.firebase.crashlytics.mapping_file_id", "string");
                if (mappingId == 0) {
                    mappingId =
                            k3.g_2.e(applicationContext, "com.crashlytics.android.build_id", "string");
                }
                String mappingHash = null;
                if (mappingId != 0) {
                    mappingHash = applicationContext.getResources().getString(mappingId);
                }

                // Non-null values among the mapping hash, app key, version name and version code
                // are stripped of hyphens, lowercased with the US locale so the device locale
                // cannot change the case mapping, sorted, and concatenated. For example, AB-1,
                // null, 2.0 and 7 become ab1, 2.0 and 7, sort to 2.0, 7, ab1, and join as 2.07ab1.
                String[] idBuilder = {mappingHash, buildIdPackageKey, versionName,
                        versionCode};
                ArrayList<String> sortedValues = new ArrayList();
                for (int i = 0; i < 4; ++i) {
                    String value = idBuilder[i];
                    if (value != null) {
                        String cleanedValue = value.replace("-", "").toLowerCase(locale);
                        sortedValues.add(cleanedValue);
                    }
                }

                Collections.sort(sortedValues);

                StringBuilder idBuilderSB = new StringBuilder();

                for (String value : sortedValues) {
                    idBuilderSB.append(value);
                }

                String concatValue = idBuilderSB.toString();

                String buildConfigValue = null;
                // An empty concatenation leaves buildConfigValue null. Otherwise the SHA-1 digest
                // of its default-charset bytes is passed to k3.g_2.f. If SHA-1 is unavailable, the
                // value stays the empty string set just before the try.
                if (concatValue.length() > 0) {
                    buildConfigValue = "";
                    byte[] bytes = concatValue.getBytes();
                    MessageDigest md = null;
                    try {
                        md = MessageDigest.getInstance("SHA-1");
                        md.update(bytes);
                        byte[] digest = md.digest();
                        buildConfigValue = k3.g_2.f(digest);
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }

                // Passes 1 to datepicker.f.q when idManager.d() returned null and 4 otherwise, and
                // stores the result in appData.
                int requestFormat = com.google.android.material.datepicker.f.q(currentSessionId == null ? 1 : 4);

                r3.c appData = new r3.c(buildIdPackageKey,
                        hardware,
                        model,
                        os,
                        idManager,
                        buildConfigValue,
                        versionName,
                        versionCode,
                        requestFormat);

                // Every collaborator field is assigned before the first read below.
                // settingsProviderRef is seeded with o2.A_2.s(idMobileParams), and a0 holds a
                // fresh p2.h_2 that later receives the chosen settings.
                T1.l_2 settingsController = new T1.l_2();
                AtomicReference settingsProviderRef = new AtomicReference();

                settingsController.Z = settingsProviderRef;
                p2.h_2 settingsProviderHolderRef = new p2.h_2();
                settingsController.a0 = new AtomicReference(settingsProviderHolderRef);
                settingsController.S = applicationContext;
                settingsController.T = appData;
                settingsController.V = idMobileParams;
                settingsController.U = emoji2FontSource;
                settingsController.W = googleServicesSource;
                settingsController.X = fetchApi;
                settingsController.Y = dataCollectionArbiter;
                settingsProviderRef.set(o2.A_2.s(idMobileParams));
                Context settingsContext = (Context) settingsController.S;
                // The stored existing_instance_identifier in the private preferences is compared
                // with appData.f to decide whether locally saved settings may be used without
                // fetching.
                SharedPreferences preferences = settingsContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
                String savedAppId = preferences.getString("existing_instance_identifier", "");
                String APP_ID = ((r3.c) settingsController.T).f;

                boolean bool1 = savedAppId.equals(APP_ID);

                AtomicReference atomicReference = (AtomicReference) settingsController.a0;
                AtomicReference atomicReference2 = (AtomicReference) settingsController.Z;
                r3.a_2 localSettingsData;
                n_2 startupTask;
                // && short-circuits, so c(1) runs only when the identifiers match. A non-null
                // result is published to both references, and startupTask comes from p_2.n(null)
                // with no fetch step.
                if (bool1 && (localSettingsData = settingsController.c(1)) != null) {
                    atomicReference2.set(localSettingsData);
                    ((p2.h_2) atomicReference.get()).b(localSettingsData);
                    startupTask = p_2.n(null);
                } else {
                    // When the identifiers differ or c(1) returns null, any settings from c(3) are
                    // published first, so readers have a value before the chained work below runs.
                    r3.a_2 cachedSettingsData = settingsController.c(3);
                    if (cachedSettingsData != null) {
                        atomicReference2.set(cachedSettingsData);
                        ((p2.h_2) atomicReference.get()).b(cachedSettingsData);
                    }

                    k3.u_2 arbiter = (k3.u_2) settingsController.Y;
                    n_2 automaticTask = arbiter.f.a;
                    n_2 explicitTask;
                    // Only the explicit task is read while holding arbiter.b; the automatic task
                    // is read without the lock.
                    synchronized (arbiter.b) {
                        explicitTask = arbiter.c.a;
                    }
                    ExecutorService executor =
                            C_2.a;
                    p2.h_2 taskCompletionSource = new p2.h_2();
                    // One B_2 handler, sharing a single completion source, is attached to both
                    // arbiter tasks. The m1_2(14) dispatch is chained on that source's task with
                    // j, all on startupExecutor.
                    B_2 handler = new B_2(taskCompletionSource, 0);
                    automaticTask.d(startupExecutor, handler);
                    explicitTask.d(startupExecutor, handler);

                    m1_2 dispatchRunnable = new m1_2(14, settingsController);
                    startupTask = taskCompletionSource.a.j(startupExecutor, dispatchRunnable);
                }
                startupTask.d(startupExecutor, new N3.b_2(14));

                y_2 crashlyticsWorkers = controller.m;
                p3.b_2 fileStoreImpl = controller.i;
                Context context = controller.a;
                boolean requireBuildId;
                // requireBuildId defaults to true. A bool resource com.crashlytics.RequireBuildId
                // wins, then a string resource of that name parsed by Boolean.parseBoolean, where
                // only a case-insensitive "true" gives true. The > 0 checks treat id 0 as absent.
                if ((context != null)) {
                    Resources resources = context.getResources();

                    if (resources != null) {
                        int resId = k3.g_2.e(context, "com.crashlytics.RequireBuildId", "bool");
                        if (resId > 0) {
                            requireBuildId = resources.getBoolean(resId);
                        } else {
                            int resIdString = k3.g_2.e(context, "com.crashlytics.RequireBuildId", "string");
                            if (resIdString > 0) {
                                requireBuildId =
                                        Boolean.parseBoolean(context.getString(resIdString));
                            } else {
                                requireBuildId = true;
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }

                if (requireBuildId) {
                    // With requireBuildId true and a null or empty installationIdResult.b, this
                    // throws IllegalStateException out of h. That happens before the try below, so
                    // no markers, session writers or uncaught handler are installed.
                    if (TextUtils.isEmpty((String) installationIdResult.b)) {
                        throw new IllegalStateException("The Crashlytics build ID is missing. " +
                                "This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. " +
                                "Please review the Firebase Crashlytics onboarding instructions at https://firebase.google" + ".com/docs/crashlytics/get-started?platform=android#add-plugin");
                    }
                } else {
                    Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                }

                k3.e_2 fileManager = new k3.e_2(controller.h);

                String sessionId =
                        k3.e_2.b;

                boolean initializeAsynchronously;
                // Any exception in this block sets controller.g to null and forces
                // initializeAsynchronously to false. The final Z1.h_2 task is still scheduled
                // after the catch.
                try {
                    controller.f = new androidx.fragment.app.D_2("crash_marker",
                            17, fileStoreImpl);
                    controller.e = new androidx.fragment.app.D_2("initialization_marker",
                            17, fileStoreImpl);

                    j1_2 sessionDataWriter =
                            new j1_2(sessionId,
                                    fileStoreImpl,
                                    crashlyticsWorkers);

                    l3.e_2 userMetadata = new l3.e_2(fileStoreImpl);

                    s3.a_2[] strategies = {new o2.y_2(17)};

                    d0_2 logFileManager = new d0_2(strategies);

                    c3.b_2 breadcrumbSource = controller.p;
                    {
                        h3.b_2 breadcrumbHandler = new h3.b_2(sessionDataWriter);
                        SwitchingCallback breadcrumbCallback = new SwitchingCallback(20, breadcrumbHandler);
                        ((e3.n_2) breadcrumbSource.T).a(breadcrumbCallback);
                    }

                    p3.b_2 reportingCoordinator =
                            p3.b_2.j(controller.a,
                                    controller.h,
                                    controller.i,
                                    installationIdResult,
                                    userMetadata,
                                    sessionDataWriter,
                                    logFileManager,
                                    settingsController,
                                    controller.c,
                                    controller.n);

                    Context context2 = controller.a;
                    y_2 crashlyticsWorkers2 =
                            controller.m;
                    z_2 idManager2 = controller.h;
                    k3.u_2 dataArbiter = controller.b;
                    p3.b_2 fileStore2 = controller.i;
                    androidx.fragment.app.D_2 crashMarker =
                            controller.f;
                    h3.a_2 analyticsEventLogger = controller.o;
                    i3.a_2 breadcrumbWriter = controller.k;
                    k3.j_2 remoteConfig = controller.n;
                    o_2 crashController =
                            new o_2(context2,
                                    crashlyticsWorkers2,
                                    idManager2,
                                    dataArbiter,
                                    fileStore2,
                                    crashMarker,
                                    installationIdResult,
                                    sessionDataWriter,
                                    userMetadata,
                                    reportingCoordinator,
                                    analyticsEventLogger,
                                    (g3.a_2) breadcrumbWriter,
                                    remoteConfig);
                    controller.g = crashController;
                    androidx.fragment.app.D_2 initializeMarker = controller.e;
                    // The initialization marker path is utility.b joined with the marker name in
                    // T. Its existence is checked before the default handler is replaced, and it
                    // selects the synchronous path below.
                    p3.b_2 utility = (p3.b_2) initializeMarker.U;
                    utility.getClass();
                    File markerFile = (File) utility.b;
                    String markerFileName = (String) initializeMarker.T;
                    File markerFileCandidate = new File(markerFile,
                            markerFileName);
                    boolean markerFileExists = markerFileCandidate.exists();

                    {
                        // Submits k3.q_2(controller, 1) through crashlyticsWorkers.I and blocks on
                        // it with C_2.a. The Boolean is only compared and any exception is
                        // swallowed, so the call serves to wait for that task before continuing.
                        n_2 lastSessionIdTask = crashlyticsWorkers.I(new k3.q_2(controller,
                                1));

                        try {
                            Boolean value = (Boolean) C_2.a(lastSessionIdTask);
                            Boolean.TRUE.equals(value);
                        } catch (Exception e) {
                        }
                    }

                    o_2 crashHandler = controller.g;

                    // The previous default handler is captured before replacement and passed into
                    // k3.t_2. That handler is installed as the new default and also kept in
                    // crashHandler.n.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

                    crashHandler.getClass();

                    k3.l_2 sessionInit =
                            new k3.l_2(crashHandler,
                                    1,
                                    sessionId);

                    // The session-init task is queued on crashHandler.e before the new uncaught
                    // handler is installed.
                    crashHandler.e.I(sessionInit);

                    c3.b_2 storeSessionId = new c3.b_2(18, crashHandler);

                    h3.a_2 analyticsEventLogger2 = crashHandler.j;

                    k3.t_2 uncaughtExceptionHandler = new k3.t_2(storeSessionId,
                            settingsController,
                            previousHandler,
                            analyticsEventLogger2);

                    Thread.setDefaultUncaughtExceptionHandler(crashHandler.n = uncaughtExceptionHandler);

                    // Starts true and becomes false only when the marker exists,
                    // ACCESS_NETWORK_STATE is granted, and the active network is null or not
                    // connected or connecting. Without the permission it stays true.
                    boolean hasInternetConnection = true;
                    if (markerFileExists) {
                        int permissionResult = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE");
                        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                            ConnectivityManager connectivityManager
                                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                                hasInternetConnection = true;
                            } else {
                                hasInternetConnection = false;
                            }
                        }
                    }

                    // After a crash with a usable network, finish initialization synchronously (waiting up to 3 s).
                    if (markerFileExists && hasInternetConnection) {
                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        }

                        // Runs a kind-7 DispatchRunnable on controller.l and waits at most 3
                        // seconds. Interruption, failure and timeout are all swallowed, and the
                        // path still counts as synchronous.
                        DispatchRunnable isActiveWorkerRunnable =
                                new DispatchRunnable(7,
                                        controller,
                                        settingsController,
                                        false);

                        Future<?> isActiveWorker = controller.l.submit(isActiveWorkerRunnable);

                        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        }

                        try {
                            isActiveWorker.get(3L,
                                    TimeUnit.SECONDS);
                        } catch (InterruptedException |
                                 ExecutionException |
                                 TimeoutException ignored) {
                        }
                        initializeAsynchronously = false;
                    } else {
                        // Without a marker, or without a connection when a marker exists, the work
                        // is left for the scheduled task and initializeAsynchronously is true.
                        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                        initializeAsynchronously = true;
                    }
                } catch (Exception exception) {
                    controller.g = null;
                    initializeAsynchronously = false;
                }

                // Schedules Z1.h_2 with the controller, the settings and the flag on
                // startupExecutor through p_2.e. A new g3.b_2(0) is returned right away without
                // waiting for it.
                p_2.e(startupExecutor,
                        new Z1.h_2(1,
                                controller,
                                settingsController,
                                initializeAsynchronously));
                return new g3.b_2(0);
            }
        }
    }

    /**
     * Ignores kind and always delegates to the target's a, so any instance whose getCharacteristic
     * is called must hold an r.o_2.
     */
    public Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((r.o_2) target).a(key);
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            // Kind 14 ignores its Void input and returns the target's existing j future, not a new
            // one.
            case 14 -> {
                Void capture = (Void) input;
                return ((x.p_2) target).j;
            }
            default -> {
                Boolean isTorchOn = (Boolean) input;
                E_2 touchAf = (E_2) target;

                ListenableFuture future;
                // Only Boolean.TRUE takes the waiting branch. False or null returns
                // ImmediateFuture.NULL_FUTURE immediately.
                if (Boolean.TRUE.equals(isTorchOn)) {
                    // Builds a q.G_2 from touchAf.f as the timeout and an f3.i_2(10) predicate,
                    // registers it on touchAf.c, and returns its b future, which depends on that
                    // listener being completed through touchAf.c.
                    long timeoutDurationMs = touchAf.f;
                    f3.i_2 predicate = new f3.i_2(10);

                    Set targetAfModes = J_2.h;
                    q.G_2 scanResultListener = new q.G_2(
                            timeoutDurationMs,
                            predicate);
                    touchAf.c.a(scanResultListener);

                    future = scanResultListener.b;
                } else {
                    future = ImmediateFuture.NULL_FUTURE;
                }

                return future;
            }
        }
    }
}
