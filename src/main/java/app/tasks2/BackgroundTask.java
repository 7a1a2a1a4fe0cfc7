/*
 * Runs one of several unrelated background jobs from run(), chosen by the integer kind fixed at
 * construction, with the three Object slots target, source and payload holding that job's inputs
 * under casts that differ per kind. The measurement kinds get the app instance id under
 * analytics-storage consent, store or send default event parameters, set or clear user and
 * conditional properties, and pass events through optional rule processing before dispatch. The
 * other kinds run a Callable and post its result, start an animation, fetch a URL, finish a job,
 * send a retry request and then sleep, or step a scroll animation. The network kind reports its
 * outcome through onNetworkResult, which posts a message carrying this task to the upload client's
 * scheduler.
 */
package app.tasks2;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.D_2;

import com.google.android.gms.common.internal.Preconditions;

import androidx.core.util.Consumer;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import viewsupport.InsetsHandler;
import viewsupport.ViewSupport;

import app.measurement.AppContext;
import app.measurement.AppMeasurementImpl;
import app.measurement.ConditionalPropertyStore;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalUserPropertyParcel;
import measurement.ConsentType;
import app.measurement.EventNameMapper;
import app.measurement.EventParams;
import app.measurement.EventProcessor;
import app.measurement.EventRecord;
import app.measurement.JobServiceDelegate;
import app.measurement.LogValue;
import app.measurement.Logger;
import app.measurement.MeasurementDispatcher;
import app.measurement.MeasurementManager;
import app.measurement.MeasurementService;
import app.measurement.MeasurementUtils;
import app.measurement.Message;
import app.measurement.Scheduler;
import app.measurement.ServiceConnectionManager;
import app.measurement.TypedValue;
import app.measurement.UploadCallback;
import app.measurement.UploadClient;

import results.TaskResult;
import scrolling.ScrollState;
import retry.RetryPolicy;
import reports.RetryRequest;
import listeners.ResponseListener;
import jobs.JobService;

/**
 * Runnable whose work is selected by {@link #kind}; the three object slots hold that work's inputs.
 */
public final class BackgroundTask implements Runnable
{
    /**
     * Selects the branch of run(). It is fixed at construction, so one instance always performs
     * the same work. Values 0 to 12 have their own cases, and any other value runs the scroll step
     * in the default branch.
     */
    public final  int    kind;
    /**
     * The three slots are public and untyped. run() casts each one to the type its kind expects,
     * so filling them with other types throws ClassCastException when the task runs.
     */
    public        Object target;
    public        Object source;
    public        Object payload;

    /**
     * Leaves target, source and payload null, so the caller must assign them before run() for any
     * kind that reads them.
     */
    public BackgroundTask(int kind)
    {
        this.kind = kind;
    }

    /**
     * The argument order (payload, target, source) differs from the field order, so check each
     * slot against the cast used by the chosen kind.
     */
    public BackgroundTask(Object payload, Object target, Object source, int kind)
    {
        this.kind    = kind;
        this.target  = target;
        this.source  = source;
        this.payload = payload;
    }

    /**
     * Builds the network task (kind 7): the client goes to payload, the URL to target and the
     * callback to source. Preconditions.checkNotEmpty throws when appId is null or empty, so no
     * such task is created in that case.
     */
    public BackgroundTask(UploadClient client, String appId, URL url, UploadCallback callback)
    {
        this.kind    = 7;
        this.payload = client;
        Preconditions.checkNotEmpty(appId);
        this.target  = url;
        this.source  = callback;
    }

    /**
     * Builds the animation task (kind 1). run() attaches the listener to the view and then starts
     * the animator.
     */
    public BackgroundTask(View view, InsetsHandler handler, D_2 listener, ValueAnimator animator)
    {
        this.kind    = 1;
        this.target  = view;
        this.source  = listener;
        this.payload = animator;
    }

    /**
     * Kind 9 obtains the app instance id into the AtomicReference held in target, with payload as
     * the ServiceConnectionManager and source as the property passed to the service. All work
     * happens while holding the reference's monitor, and the finally block notifies one waiter on
     * that monitor in every outcome, including the early return and a RemoteException.
     */
    private final void   fetchAppInstanceId()
    {
        AtomicReference result = (AtomicReference)target;
        synchronized (result)
        {
            try
            {
                ServiceConnectionManager serviceManager = (ServiceConnectionManager)payload;
                // The service is queried only when analytics-storage consent is granted. Without
                // consent, the in-memory and stored ids are cleared and the reference is set to
                // null.
                if (serviceManager.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE))
                {
                    MeasurementService service = serviceManager.service;
                    // With no service connected, the method returns without touching the
                    // reference, so a woken waiter sees whatever value the reference held before.
                    if (service == null)
                    {
                        serviceManager.logger().error.log("Failed to get app instance id");
                        return;
                    }
                    Preconditions.checkNotNull((ConditionalUserProperty)source);
                    // The id is written to the reference before being read back. A null id from
                    // the service therefore also lands in the reference, but it leaves the
                    // identity and the stored id untouched.
                    result.set(service.getAppInstanceId((ConditionalUserProperty)source));
                    String appInstanceId = (String)result.get();
                    if (appInstanceId != null)
                    {
                        serviceManager.identity().setAppInstanceId(appInstanceId);
                        serviceManager.settings().storedAppInstanceId.set(appInstanceId);
                    }
                    serviceManager.markServiceActive();
                    return;
                }
                serviceManager.logger().info.log("Analytics storage consent denied; will not get app instance id");
                serviceManager.identity().setAppInstanceId(null);
                serviceManager.settings().storedAppInstanceId.set(null);
                result.set(null);
            }
            catch (RemoteException e)
            {
                ((ServiceConnectionManager)payload).logger().error.logArg("Failed to get app instance id", e);
            }
            finally
            {
                // Wakes the thread waiting for the app instance id.
                result.notify();
            }
        }
    }

    /**
     * Each case casts the slots for its own inputs and returns, so no case falls through to the
     * next.
     */
    @Override public final void run()
    {
        switch (kind)
        {
            case 0:
            {
                Object object = null;
                try
                {
                    // Runs the Callable in target on the current thread.
                    object = ((Callable)target).call();
                }
                catch (Exception e)
                {
                    // The result stays null when the call fails.
                }
                Consumer completion = (Consumer) source;
                // The result is wrapped with the Consumer from source and posted to the Handler in
                // payload, so the consumer receives it on that handler's thread rather than on
                // this one.
                TaskResult     obj2       = new TaskResult(completion, 4, object);
                ((Handler)payload).post(obj2);
                return;
            }

            case 1:
            {
                D_2 listener = (D_2)source;
                // The listener from source is attached to the view before the animator in payload
                // is started.
                ViewSupport.attach((View)target, listener);
                ((ValueAnimator)payload).start();
                return;
            }

            case 2:
            {
                // Kind 2 stores default event parameters: source is the app id, payload the
                // parameter Bundle, and target the dispatcher whose manager owns the database. The
                // registration, thread and initialization checks all run before any work.
                AppMeasurementImpl database = ((MeasurementDispatcher)target).manager.database;
                MeasurementManager.checkRegistered(database);
                database.verifyThread();
                database.verifyInitialized();
                String appId = (String)source;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle     bundle      = (Bundle)payload;
                AppContext context     = (AppContext)database.context;
                EventParams eventParams;
                // A null or empty bundle is still written, as an empty parameter set, rather than
                // skipping the insert.
                if (bundle != null && !bundle.isEmpty())
                {
                    // Works on a copy so that the caller's Bundle is not modified while invalid
                    // entries are removed.
                    Bundle           copy      = new Bundle(bundle);
                    Iterator<String> iterator1 = copy.keySet().iterator();
                    while (iterator1.hasNext())
                    {
                        String text = iterator1.next();
                        // Null keys are logged and removed through the iterator, which keeps the
                        // iteration over the key set valid while entries are dropped.
                        if (text == null)
                        {
                            Logger logger = context.logger;
                            AppContext.ensureInitialized(logger);
                            logger.error.log("Param name can't be null");
                            iterator1.remove();
                            continue;
                        }
                        MeasurementUtils utils = context.utils;
                        AppContext.ensureReady(utils);
                        // Each value passes through normalizeParamValue. A null result drops the
                        // entry with a warning; otherwise the normalized value is put back under
                        // the same key.
                        Object paramValue = utils.normalizeParamValue(text, copy.get(text));
                        if (paramValue == null)
                        {
                            Logger logger = context.logger;
                            AppContext.ensureInitialized(logger);
                            String paramName = context.formatter.formatParam(text);
                            logger.warn.logArg("Param value can't be null", paramName);
                            iterator1.remove();
                            continue;
                        }
                        MeasurementUtils utils1 = context.utils;
                        AppContext.ensureReady(utils1);
                        utils1.putParam(copy, text, paramValue);
                    }
                    eventParams = new EventParams(copy);
                }
                else
                {
                    Bundle empty = new Bundle();
                    eventParams = new EventParams(empty);
                }
                // Each remaining key becomes an entry built with the processor's setParamValue and
                // added to the builder. The builder's serialized bytes are what gets stored.
                EventProcessor eventProcessor = database.eventProcessor();
                d1_2 builder = e1_2.E();
                builder.f();
                e1_2.B(0L, (e1_2)builder.T);
                BaseBundle storedParams = eventParams.bundle;
                for (String key : storedParams.keySet())
                {
                    g1 g1Obj = h1_2.F();
                    g1Obj.j(key);
                    Object value = storedParams.get(key);
                    // Null values were removed while copying, so this check holds for every key
                    // reached here.
                    Preconditions.checkNotNull(value);
                    eventProcessor.setParamValue(g1Obj, value);
                    builder.i(g1Obj);
                }
                byte[]  b       = ((e1_2)builder.b()).c();
                Logger  logger  = database.logger();
                String  message = context.formatter.formatAppId(appId);
                // Only the byte length is logged; the bytes themselves go into the parameters
                // column.
                Integer size    = b.length;
                logger.verbose.logArgs(message, size, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", b);
                try
                {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes with an existing one replaces it. A -1 return and an SQLiteException
                    // are both logged rather than thrown, so a failed write ends the task quietly.
                    if (database.writableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L)
                    {
                        database.logger().error.logArg("Failed to insert default event parameters (got -1). appId", Logger.safeAppId(appId));
                    }
                }
                catch (SQLiteException e)
                {
                    Logger   logger1 = database.logger();
                    LogValue val1    = Logger.safeAppId(appId);
                    logger1.error.logArgs(val1, e, "Error storing default event parameters. appId");
                }
                return;
            }

            case 3:
            {
                // Kind 3 sets or clears a conditional property after prepare() on the manager: a
                // null value in the parcel clears it, and any other value sets it.
                MeasurementDispatcher dispatcher = (MeasurementDispatcher)payload;
                dispatcher.manager.prepare();
                ConditionalUserPropertyParcel property = (ConditionalUserPropertyParcel)target;
                Object                   object   = property.value.getValue();
                ConditionalUserProperty  app      = (ConditionalUserProperty)source;
                if (object == null)
                {
                    dispatcher.manager.clearConditionalProperty(property, app);
                }
                else
                {
                    dispatcher.manager.setConditionalProperty(property, app);
                }
                return;
            }

            case 4:
            {
                // Kind 4 hands the event in target and the string in source to the manager after
                // prepare().
                MeasurementDispatcher dispatcher = (MeasurementDispatcher)payload;
                dispatcher.manager.prepare();
                dispatcher.manager.processEvent((EventRecord)target, (String)source);
                return;
            }

            case 5:
            {
                // Kind 5 sends one event to dispatchEvent, possibly rewritten first by an EES
                // runtime registered under the property's name.
                MeasurementDispatcher dispatcher   = (MeasurementDispatcher)payload;
                EventRecord           event1       = (EventRecord)target;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API"
                // continues as _cmpx with the same params, origin and timestamp. For example, _cmp
                // with _cis "referrer API" becomes _cmpx, while a _cmp event with no params, empty
                // params or another _cis value keeps its name.
                boolean               shouldFilter = "_cmp".equals(event1.name);
                MeasurementManager    manager      = dispatcher.manager;
                if (shouldFilter)
                {
                    EventParams eventParams = event1.params;
                    if (eventParams != null)
                    {
                        BaseBundle eventBundle = eventParams.bundle;
                        if (eventBundle.size() != 0)
                        {
                            String campaignSource = eventBundle.getString("_cis");
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource))
                            {
                                manager.logger().debug.logArg("Event has been filtered ", event1.toString());
                                event1 = new EventRecord("_cmpx", event1.params, event1.origin, event1.timestamp);
                            }
                        }
                    }
                }
                String                   eventName      = event1.name;
                ConditionalPropertyStore store          = manager.configStore;
                EventProcessor           eventProcessor = manager.eventProcessor;
                MeasurementManager.checkRegistered(store);
                ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty)source;
                String                  packageName             = conditionalUserProperty.name;
                // The EES path runs only when the property's name is non-empty and a config exists
                // for it whose r() is non-zero. Every other case falls to the single unchanged
                // dispatch at the end of this case.
                if (!TextUtils.isEmpty(packageName))
                {
                    O0_2 config = (O0_2)store.eesConfigs.getOrDefault(packageName, null);
                    if (config != null && config.r() != 0)
                    {
                        String configPackage = conditionalUserProperty.name;
                        manager.logger().verbose.logArg("EES config found for", configPackage);
                        ConditionalPropertyStore store1 = manager.configStore;
                        MeasurementManager.checkRegistered(store1);
                        w_2 runtime = null;
                        if (!TextUtils.isEmpty(configPackage))
                        {
                            runtime = (w_2)store1.eesRuntimes.lookup(configPackage);
                        }
                        // A config without a loaded runtime dispatches the event unchanged, once,
                        // and stops.
                        if (runtime == null)
                        {
                            manager.logger().verbose.logArg("EES not loaded for", configPackage);
                            dispatcher.dispatchEvent(event1, conditionalUserProperty);
                            return;
                        }
                        boolean applied = false;
                        try
                        {
                            MeasurementManager.checkRegistered(eventProcessor);
                            // The params become a map, and the name is translated through
                            // EventNameMapper. A null translation falls back to the original name,
                            // so unmapped names reach the runtime as they are.
                            HashMap map        = EventProcessor.toMap(event1.params.toBundle(), true);
                            String  mappedName = EventNameMapper.translate(eventName, EventNameMapper.fromNames, EventNameMapper.toNames);
                            String  ruleName   = mappedName == null ? eventName : mappedName;
                            applied = runtime.b(new com.google.android.gms.internal.measurement.d_2(ruleName, event1.timestamp, map));
                        }
                        catch (K_2 k_2)
                        {
                            // The caught exception is logged and leaves applied false, so the
                            // event is still dispatched unchanged below.
                            manager.logger().error.logArgs(conditionalUserProperty.appId, eventName, "EES error. appId, eventName");
                        }
                        // If the runtime did not apply, only the original event is dispatched and
                        // the created-event list is not read.
                        if (!applied)
                        {
                            manager.logger().verbose.logArg("EES was not applied to event", eventName);
                            dispatcher.dispatchEvent(event1, conditionalUserProperty);
                            return;
                        }
                        com.google.android.gms.internal.measurement.c state  = runtime.c;
                        // When the runtime's fields b and a differ, the event rebuilt from b is
                        // dispatched in place of the original; when they are equal, the original
                        // goes out. Either way exactly one main dispatch happens.
                        boolean                                         edited = !state.b.equals(state.a);
                        com.google.android.gms.internal.measurement.c state2 = runtime.c;
                        if (edited)
                        {
                            manager.logger().verbose.logArg("EES edited event", eventName);
                            MeasurementManager.checkRegistered(eventProcessor);
                            dispatcher.dispatchEvent(EventProcessor.toEvent(state2.b), conditionalUserProperty);
                        }
                        else
                        {
                            dispatcher.dispatchEvent(event1, conditionalUserProperty);
                        }
                        // Every object in the runtime's list c is then converted with
                        // EventProcessor.toEvent and dispatched after the main event, under the
                        // same property.
                        if (!runtime.c.c.isEmpty())
                        {
                            for (com.google.android.gms.internal.measurement.d_2 d_2Obj : (ArrayList<com.google.android.gms.internal.measurement.d_2>)state2.c)
                            {
                                manager.logger().verbose.logArg("EES logging created event", d_2Obj.a);
                                MeasurementManager.checkRegistered(eventProcessor);
                                dispatcher.dispatchEvent(EventProcessor.toEvent(d_2Obj), conditionalUserProperty);
                            }
                        }
                        return;
                    }
                }
                dispatcher.dispatchEvent(event1, conditionalUserProperty);
                return;
            }

            case 6:
            {
                // Kind 6 follows kind 3 for plain user properties: a null value deletes the
                // property by its name, and any other value sets it.
                MeasurementDispatcher dispatcher = (MeasurementDispatcher)payload;
                dispatcher.manager.prepare();
                TypedValue              property = (TypedValue)target;
                Object                  object   = property.getValue();
                ConditionalUserProperty app      = (ConditionalUserProperty)source;
                if (object == null)
                {
                    dispatcher.manager.deleteUserProperty(property.name, app);
                }
                else
                {
                    dispatcher.manager.setUserProperty(property, app);
                }
                return;
            }

            case 7:
            {
                // Kind 7 performs the network request. The scheduler's worker-thread check runs
                // before any I/O.
                Scheduler scheduler = ((AppContext)((UploadClient)payload).context).scheduler;
                AppContext.ensureInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                // responseCode and headers start at 0 and null, so a failure before the response
                // is read reports those defaults.
                int                       responseCode = 0;
                HttpURLConnection         connection   = null;
                Map<String, List<String>> headers      = null;
                byte[]                    body;
                try
                {
                    URL url = (URL)target;
                    synchronized (com.google.android.gms.internal.measurement.P_2.class)
                    {
                    }
                    URLConnection urlConnection = url.openConnection();
                    // openConnection can return a non-HTTP connection for other URL schemes. That
                    // case is turned into an IOException so that it follows the same failure path.
                    if (!(urlConnection instanceof HttpURLConnection))
                    {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection)urlConnection;
                    // setDefaultUseCaches changes the default for URLConnections opened later, not
                    // this connection's own setting. The connect timeout is 60000 ms and the read
                    // timeout 61000 ms. Redirects are not followed, so a 3xx response is reported
                    // with its own code.
                    connection.setDefaultUseCaches(false);
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    responseCode = connection.getResponseCode();
                    headers      = connection.getHeaderFields();
                    body         = UploadClient.readResponse(connection);
                }
                catch (IOException e)
                {
                    // An IOException disconnects, reports the exception with a null body and
                    // whatever code and headers were already read, and ends normally.
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                    onNetworkResult(responseCode, e, null, headers);
                    return;
                }
                catch (Throwable e)
                {
                    // Any other Throwable is reported with neither exception nor body and then
                    // rethrown, so the scheduler receives a message before the error propagates.
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                    onNetworkResult(responseCode, null, null, headers);
                    throw e;
                }
                // On success the connection is closed before the result is posted, so readResponse
                // must already have read the whole body.
                connection.disconnect();
                onNetworkResult(responseCode, null, body, headers);
                return;
            }

            case 8:
            {
                // Kind 8 takes the same consent and service steps as fetchAppInstanceId, but it
                // delivers the id to the callback in source through results().sendString instead
                // of through a shared reference.
                ConditionalUserProperty  app                       = (ConditionalUserProperty)target;
                W_2                      callback                  = (W_2)source;
                ServiceConnectionManager serviceConnectionManager1 = (ServiceConnectionManager)payload;
                String                   str                       = null;
                try
                {
                    if (serviceConnectionManager1.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE))
                    {
                        MeasurementService service = serviceConnectionManager1.service;
                        if (service == null)
                        {
                            serviceConnectionManager1.logger().error.log("Failed to get app instance id");
                            return;
                        }
                        Preconditions.checkNotNull(app);
                        str = service.getAppInstanceId(app);
                        if (str != null)
                        {
                            serviceConnectionManager1.identity().setAppInstanceId(str);
                            serviceConnectionManager1.settings().storedAppInstanceId.set(str);
                        }
                        serviceConnectionManager1.markServiceActive();
                        return;
                    }
                    serviceConnectionManager1.logger().info.log("Analytics storage consent denied; will not get app instance id");
                    serviceConnectionManager1.identity().setAppInstanceId(null);
                    serviceConnectionManager1.settings().storedAppInstanceId.set(null);
                }
                catch (RemoteException e)
                {
                    serviceConnectionManager1.logger().error.logArg("Failed to get app instance id", e);
                }
                finally
                {
                    // Runs on every exit, including the early return with no service and a
                    // RemoteException, so the callback always gets a value. str stays null in
                    // those cases and when consent is denied.
                    serviceConnectionManager1.results().sendString(str, callback);
                }
                return;
            }

            case 9:
                fetchAppInstanceId();
                return;

            case 10:
            {
                // Kind 10 sends the Bundle in source to the connected service as default event
                // parameters. A missing service or a RemoteException is only logged, and nothing
                // is retried here.
                ConditionalUserProperty  ct      = (ConditionalUserProperty)target;
                ServiceConnectionManager manager = (ServiceConnectionManager)payload;
                MeasurementService       service = manager.service;
                if (service == null)
                {
                    manager.logger().error.log("Failed to send default event parameters to service");
                }
                else
                {
                    try
                    {
                        Preconditions.checkNotNull(ct);
                        service.setDefaultEventParameters((Bundle)source, ct);
                    }
                    catch (RemoteException ct2)
                    {
                        manager.logger().error.logArg("Failed to send default event parameters to service", ct2);
                    }
                }
                return;
            }

            case 11:
            {
                // Kind 11 logs through the Logger in source, then passes the JobParameters in
                // payload to the job delegate's jobFinished.
                JobService job = (JobService)target;
                ((Logger)source).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceDelegate)job.delegate).jobFinished((JobParameters)payload);
                return;
            }

            case 12:
            {
                // Kind 12 sends the request, resets the policy's pending counter to 0, and then
                // sleeps on this thread for a backoff interval before returning.
                RetryPolicy  retryPolicy = (RetryPolicy)payload;
                RetryRequest request     = (RetryRequest)target;
                retryPolicy.send(request, (ResponseListener)source);
                ((AtomicInteger)retryPolicy.tracker.pending).set(0);
                // The interval is (60000 / ratePerMinute) ms times base raised to retryStep(),
                // capped at 3600000 ms (one hour). For example, ratePerMinute 10 gives 6000 ms,
                // and with base 2 and step 3 that becomes 6000 * 8 = 48000 ms, under the cap. A
                // ratePerMinute of 0 with a positive base makes the product infinite, which the
                // cap turns into one hour.
                double ewiD                  = 60000.0d / retryPolicy.ratePerMinute;
                double ewiD2                 = retryPolicy.retryStep();
                double innercapRetryInterval = Math.min(3600000.0d, Math.pow(retryPolicy.base, ewiD2) * ewiD);
                String.format(Locale.US, "%.2f", Double.valueOf(innercapRetryInterval / 1000.0d));
                String message = request.reportId;
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                // The cast drops any fractional milliseconds before sleeping.
                long capRetryInterval2 = (long)innercapRetryInterval;
                try
                {
                    Thread.sleep(capRetryInterval2);
                }
                catch (InterruptedException cbqinterval1)
                {
                    // The wait ends early when interrupted.
                }
                return;
            }

            default:
            {
                // Any other kind steps a scroll animation: source is the AppBarLayout, payload its
                // BaseBehavior holding the OverScroller, and target the CoordinatorLayout. A null
                // view or null scroller ends the step with nothing done.
                View view = (View)source;
                if (view != null)
                {
                    ScrollState  state    = (ScrollState)payload;
                    OverScroller scroller = state.scroller;
                    if (scroller != null)
                    {
                        // computeScrollOffset advances the scroller and returns true while it is
                        // still moving. Each such frame sets the offset to the current Y and
                        // reposts this task, so the task runs once per animation frame until the
                        // scroll ends.
                        boolean           scrolling         = scroller.computeScrollOffset();
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)target;
                        if (scrolling)
                        {
                            state.setOffset(coordinatorLayout, view, state.scroller.getCurrY());
                            view.postOnAnimation(this);
                        }
                        else
                        {
                            // Once the scroller has stopped, the task is not reposted, so these
                            // final calls run once. The casts require payload to be an
                            // AppBarLayout.BaseBehavior and source an AppBarLayout.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)state;
                            AppBarLayout              appBarLayout = (AppBarLayout)view;
                            baseBehavior.G(coordinatorLayout, appBarLayout);
                            if (appBarLayout.f0)
                            {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Packs the outcome of kind 7 into a new Message with this task attached, so the receiver can
     * reach the client and callback through the task's slots, and posts it to the client's
     * scheduler. The exception is null on success and on non-I/O failures, and the body is null on
     * every failure.
     */
    public void onNetworkResult(int id, IOException exception, byte[] tag, Map<String, List<String>> map)
    {
        Scheduler scheduler = ((UploadClient)payload).scheduler();
        Message   message3  = new Message(0);
        message3.task         = this;
        message3.responseCode = id;
        message3.exception    = exception;
        message3.body         = tag;
        scheduler.post(message3);
    }

}
