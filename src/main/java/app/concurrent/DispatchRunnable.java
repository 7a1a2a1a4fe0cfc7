/*
 * Runs one of twenty numbered tasks, chosen by the final kind tag, or a thread-factory wrapper for
 * any other tag, using two untyped argument slots. The tasks deliver finished futures to
 * callbacks, completers and coroutines, start item-change animations, forward recreation and font
 * callbacks, and run measurement jobs that must be on the worker thread. Callers pick a
 * constructor, set the tag and arguments, then hand the object to an executor or a future
 * listener. Each branch casts primary and secondary to its own types, so a tag paired with the
 * wrong argument types fails with ClassCastException when run() is called.
 */
package app.concurrent;

import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StrictMode;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.EngineJob;

import executors.ListenerExecutor;

import fontrequests.CallbackHolder;

import fonts.FontCallback;

import futures.Completer;
import futures.FutureCallback;
import futures.FutureChain;
import futures.ResolvableFuture;

import kotlin.jvm.internal.Intrinsics;

import app.tasks2.BackgroundTask;

import app.executor.ListenableFuture;

import app.measurement.AppContext;
import app.measurement.ConditionalUserProperty;
import app.measurement.ConditionalUserPropertyParcel;
import app.measurement.ConnectionHolder;
import app.measurement.EventRecord;
import app.measurement.MeasurementService;
import measurement.Logger;
import measurement.MeasurementFrontend;
import measurement.MeasurementUtils;
import measurement.Processor;
import measurement.ReferrerConnection;
import measurement.ReferrerReader;
import measurement.ServiceClient;
import measurement.ServiceImpl;
import measurement.TriggerUri;
import app.measurement.TypedValue;
import measurement.Worker;

import recreation.ActivityRecreator;
import recreation.LifecycleCheckCallbacks;

import recycler.ChangeAnimatorListener;
import recycler.ChangeInfo;
import recycler.DefaultItemAnimator;
import recycler.ViewHolder;

import request.ResourceCallback;
import request.SingleRequest;

import kotlin.ResultKt;

import sequencing.Sequencer;

import settings.CrashSettingsProvider;

import tasks.ContinuationCompletion;
import tasks.ExecutionFailure;
import tasks.FailureListener;
import tasks.ListenerCompletion;
import tasks.SuccessContinuation;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import threads.PriorityThreadFactory;

import util.CallbackExecutors;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Runnable whose work is selected by {@code kind}; {@code primary} and {@code secondary}
 * carry the arguments of the selected task.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction and read by run() and toString() to pick the branch; there is no
     * setter.
     */
    public final int kind;
    /**
     * The first argument slot; its type depends on kind, for example a FutureCallback for kind 0
     * and a DefaultItemAnimator for kind 3.
     */
    public Object primary;
    /**
     * The second argument slot, also cast per kind; for kind 0 it holds the Future to read and for
     * kind 3 the list of ChangeInfo.
     */
    public Object secondary;

    /**
     * Fixes kind 11 and leaves both slots null, so primary must receive a List of TriggerUri and
     * secondary a MeasurementFrontend before run() is called.
     */
    public DispatchRunnable() {
        this.kind = 11;
    }

    /**
     * Body of kind 16: primary is an EngineJob and secondary the SingleRequest to notify. It takes
     * the request lock before the job lock. It delivers only if an entry for this callback with
     * the direct executor is still in the job's list. It acquires the resource before calling
     * onResourceReady, so the callback holds a reference, and then removes the callback. The
     * pending-callback count is decremented whether or not delivery happened.
     */
    private final void dispatchPending() {
        SingleRequest singleRequest = (SingleRequest) ((ResourceCallback) this.secondary);
        // Checked before any lock is taken, so a recycled request throws without touching the job.
        singleRequest.stateVerifier.throwIfRecycled();
        synchronized (singleRequest.requestLock) {
            synchronized ((EngineJob) this.primary) {
                CallbackList callbackList = ((EngineJob) this.primary).callbacks;
                ResourceCallback callback = (ResourceCallback) this.secondary;
                callbackList.getClass();
                // The lookup goes through CallbackEntry equality on a fresh entry. If the callback
                // has already been removed from the job, this block is skipped, and only the
                // decrement below runs.
                if (callbackList.entries.contains(new CallbackEntry(callback, CallbackExecutors.directExecutor))) {
                    ((EngineJob) this.primary).engineResource.acquire();
                    EngineJob engineJob = (EngineJob) this.primary;
                    ResourceCallback readyCallback = (ResourceCallback) this.secondary;
                    engineJob.getClass();
                    try {
                        ((SingleRequest) readyCallback).onResourceReady(engineJob.engineResource, engineJob.dataSource,
                                engineJob.isLoadedFromAlternateCacheKey);
                    } catch (Throwable e) {
                        // Any throwable from the callback leaves run() as a CallbackException.
                        // Because of that, the removeCallback call below runs only after a
                        // successful delivery.
                        throw new CallbackException(e);
                    }
                    ((EngineJob) this.primary).removeCallback((ResourceCallback) this.secondary);
                }
                ((EngineJob) this.primary).decrementPendingCallbacks();
            }
        }
    }

    /**
     * Body of kind 18. It reads the listener under the lock of the ListenerCompletion's target,
     * and a null listener means nothing is reported. checkNotNull requires that the task in
     * secondary has an exception, so this must only run for a failed task.
     */
    private final void failTask() {
        synchronized (((ListenerCompletion) this.primary).target) {
            FailureListener listener = (FailureListener) ((ListenerCompletion) this.primary).listener;
            if (listener != null) {
                Exception exception = ((TaskImpl) this.secondary).getException();
                Preconditions.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Delivers a completed Future from secondary to the FutureCallback in primary. getDone
            // throws if the future is not yet done, so this must run as a listener after
            // completion. An ExecutionException is unwrapped to its cause, or passed as itself
            // when the cause is null. Runtime exceptions, including CancellationException, and
            // Errors go to onFailure. onSuccess is called outside the try, so exceptions it throws
            // propagate out of run().
            case 0: {
                FutureCallback callback = (FutureCallback) this.primary;
                Object value;
                try {
                    value = FutureUtils.getDone((Future) this.secondary);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    return;
                } catch (Error e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            // Listener for a ChainingFuture in primary. The value read from secondary is set on
            // the chain's completer if one exists. A cancelled input cancels the chain without
            // interrupting it, and a failed input forwards only its cause. The finally block drops
            // the chain's outputFuture reference on every path.
            case 1:
                try {
                    FutureChain chain = (ChainingFuture) this.primary;
                    Object value = FutureUtils.getUninterruptibly((ListenableFuture) this.secondary);
                    Completer completer = chain.completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                } catch (CancellationException e) {
                    ((ChainingFuture) this.primary).cancel(false);
                } catch (ExecutionException e) {
                    FutureChain chain = (ChainingFuture) this.primary;
                    Throwable cause = e.getCause();
                    Completer completer = chain.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((ChainingFuture) this.primary).outputFuture = null;
                }
                return;
            // Resumes a coroutine from a ListenableFuture. A cancelled future cancels the
            // continuation with a null cause. A success value is passed straight to resumeWith,
            // which Kotlin's Result representation accepts as a success. A failure is unwrapped
            // and wrapped again with createFailure. checkNotNull rejects an ExecutionException
            // without a cause.
            case 2: {
                Continuation continuation = (CancellableContinuation) this.primary;
                ListenableFuture future = (ListenableFuture) this.secondary;
                if (future.isCancelled()) {
                    ((CancellableContinuationImpl) continuation).cancel(null);
                    return;
                }
                try {
                    continuation.resumeWith(ResolvableFuture.getUninterruptibly(future));
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    Intrinsics.checkNotNull(cause);
                    continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
            }
            // Starts the change animations queued in secondary. Each old view moves by the
            // position delta while fading to alpha 0; for example, fromX 10 and toX 40 translate
            // it by 30. Each new view returns to translation 0 and alpha 1. Both use the
            // animator's changeDuration. Every animated holder is added to changeAnimations. The
            // final listener argument is 0 for the old view and 1 for the new one.
            case 3: {
                ArrayList changes = (ArrayList) this.secondary;
                Iterator iterator = changes.iterator();
                DefaultItemAnimator itemAnimator = (DefaultItemAnimator) this.primary;
                while (iterator.hasNext()) {
                    ChangeInfo changeInfo = (ChangeInfo) iterator.next();
                    itemAnimator.getClass();
                    ViewHolder oldHolder = changeInfo.oldHolder;
                    View view = oldHolder == null ? null : oldHolder.itemView;
                    ViewHolder newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;
                    ArrayList changeAnimations = itemAnimator.changeAnimations;
                    long duration = itemAnimator.changeDuration;
                    if (view != null) {
                        ViewPropertyAnimator oldViewAnimation = view.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        oldViewAnimation.translationX(changeInfo.toX - changeInfo.fromX);
                        oldViewAnimation.translationY(changeInfo.toY - changeInfo.fromY);
                        oldViewAnimation.alpha(0.0f)
                                .setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, oldViewAnimation, view, 0))
                                .start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newViewAnimation = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        newViewAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                                .setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, newViewAnimation, newView, 1))
                                .start();
                    }
                }
                // The batch is emptied and detached from changesList after all its animations are
                // started, so it is not run twice.
                changes.clear();
                itemAnimator.changesList.remove(changes);
                return;
            }
            case 4:
                ((LifecycleCheckCallbacks) this.secondary).currentlyRecreatingToken = this.primary;
                return;
            // Invokes the reflected stop method on secondary with the token in primary and false.
            // It prefers the three-argument form when it was found. Reflection wraps exceptions
            // from the target in InvocationTargetException, which falls into the Throwable catch
            // and is ignored.
            case 5:
                try {
                    if (ActivityRecreator.performStopActivity3ParamsMethod != null) {
                        ActivityRecreator.performStopActivity3ParamsMethod.invoke(this.secondary, this.primary, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopActivity2ParamsMethod.invoke(this.secondary, this.primary, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain "Unable to stop" failure is passed on; other failures are ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable t) {
                    return;
                }
            case 6: {
                // The holder's callback may be null, in which case the Typeface in primary is
                // dropped.
                FontCallback fontCallback = (FontCallback) ((CallbackHolder) this.secondary).callback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) this.primary);
                }
                return;
            }
            case 7:
                // Hands the Sequencer in primary and the settings provider in secondary to
                // Sequencer.advance.
                Sequencer.advance((Sequencer) this.primary, (CrashSettingsProvider) this.secondary);
                return;
            case 8: {
                // Asks the service object in secondary for referrer data for the package named in
                // the connection, on the measurement worker thread. A null service is logged as a
                // warning. A null reply Bundle is logged as an error. Any exception from the
                // exchange is logged with its message rather than thrown. The reply is decoded
                // with Bundle.CREATOR and then recycled.
                ReferrerConnection connection = (ReferrerConnection) this.primary;
                ReferrerReader reader = connection.reader;
                AppContext appContext = reader.appContext;
                Worker worker = appContext.worker;
                // ensureInitialized is called before each worker or logger is used here, and the
                // thread check follows, so a call off the worker thread fails before any request
                // is built.
                AppContext.ensureInitialized(worker);
                worker.checkOnWorkerThread();
                J_2 referrerService = (J_2) this.secondary;
                Logger logger = appContext.logger;
                if (referrerService != null) {
                    Bundle request = new Bundle();
                    request.putString("package_name", connection.packageName);
                    try {
                        E_2 binder = (L_2) referrerService;
                        Parcel data = binder.z();
                        G_2.c(data, request);
                        Parcel reply = binder.C(data, 1);
                        Bundle response = (Bundle) G_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        if (response == null) {
                            AppContext.ensureInitialized(logger);
                            logger.errorLog.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AppContext.ensureInitialized(logger);
                        String message = e.getMessage();
                        logger.errorLog.log("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    AppContext.ensureInitialized(logger);
                    logger.warningLog.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                // The worker-thread check is repeated after the exchange, through the reader's
                // AppContext.
                Worker checkWorker = reader.appContext.worker;
                AppContext.ensureInitialized(checkWorker);
                checkWorker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 9: {
                // Applies a conditional property from secondary through the processor. A null
                // value removes it and a non-null value sets it. Both paths look up metadata using
                // the property's name, and do nothing when no metadata is found.
                ServiceImpl serviceImpl = (ServiceImpl) this.primary;
                serviceImpl.processor.checkRunning();
                ConditionalUserPropertyParcel property = (ConditionalUserPropertyParcel) this.secondary;
                Object value = property.value.getValue();
                Processor processor = serviceImpl.processor;
                if (value == null) {
                    processor.getClass();
                    String appId = property.name;
                    Preconditions.checkNotNull(appId);
                    ConditionalUserProperty metadata = processor.getAppMetadata(appId);
                    if (metadata != null) {
                        processor.removeConditionalProperty(property, metadata);
                    }
                } else {
                    processor.getClass();
                    String appId = property.name;
                    Preconditions.checkNotNull(appId);
                    ConditionalUserProperty metadata = processor.getAppMetadata(appId);
                    if (metadata != null) {
                        processor.setConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            case 10: {
                // Runs on the service client's worker thread after its initialization check. It
                // reads app metadata, then passes it, the callback in secondary and tag 8 to a
                // BackgroundTask, which runs now or waits in the client's queue.
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.primary;
                ServiceClient serviceClient = appMeasurementDynamiteService.c.serviceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                ConditionalUserProperty metadata = serviceClient.getAppMetadata(false);
                serviceClient.runOrQueue(new BackgroundTask(serviceClient, metadata, (W_2) this.secondary, 8));
                return;
            }
            case 11: {
                MeasurementFrontend frontend = (MeasurementFrontend) this.secondary;
                frontend.checkOnWorkerThread();
                // On SDK levels below R, the list is ignored entirely. Otherwise, for a stored
                // timestamp of 500 for a source, a URI at 500 is skipped and one at 501 is queued.
                // The queue is processed once after the loop, even if nothing was added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray timestamps = frontend.settings().triggerUriTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) this.primary) {
                        // Skip URIs already recorded with the same or a newer timestamp.
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        frontend.triggerUriQueue().add(triggerUri);
                    }
                    frontend.processTriggerUriQueue();
                }
                return;
            }
            case 12: {
                // Clears a conditional property described by the Bundle in secondary, on the
                // frontend's worker thread. The bundle needs a non-empty name, or checkNotEmpty
                // throws. When measurement is disabled, only a debug line is logged.
                MeasurementFrontend frontend = (MeasurementFrontend) this.primary;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                Bundle bundle = (Bundle) this.secondary;
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                AppContext appContext = (AppContext) frontend.appContext;
                if (!appContext.isEnabled()) {
                    frontend.logger().debugLog.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                TypedValue typedValue = new TypedValue(0L, null, name, "");
                EventRecord expiredEvent;
                // An IllegalArgumentException while building the expired event drops the whole
                // request without a log line.
                try {
                    MeasurementUtils utils = frontend.utils();
                    bundle.getString("app_id");
                    expiredEvent = utils.createEvent(bundle.getString("expired_event_name"),
                            bundle.getBundle("expired_event_params"), "",
                            bundle.getLong("creation_timestamp"), true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The parcel takes its remaining fields straight from the bundle keys, and getLong
                // and getBoolean yield 0 or false for absent keys.
                ConditionalUserPropertyParcel property = new ConditionalUserPropertyParcel(bundle.getString("app_id"), "", typedValue,
                        bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                        bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"),
                        null, bundle.getLong("time_to_live"), expiredEvent);
                appContext.serviceClient().sendConditionalProperty(property);
                return;
            }
            case 13:
                ((MeasurementFrontend) this.primary).setMeasurementEnabled((Boolean) this.secondary, true);
                return;
            case 14: {
                // Runs when the remote service has connected. Under the holder's lock the
                // connecting flag is cleared. The service is installed only if the client is not
                // already connected; otherwise the new service in secondary is ignored. Installing
                // it resets the idle timer and drains the work queued while disconnected.
                ConnectionHolder connectionHolder = (ConnectionHolder) this.primary;
                MeasurementService remoteService = (MeasurementService) this.secondary;
                synchronized (connectionHolder) {
                    connectionHolder.connecting = false;
                    if (!connectionHolder.client.isConnected()) {
                        connectionHolder.client.logger().verboseLog.log("Connected to remote service");
                        ServiceClient serviceClient = connectionHolder.client;
                        serviceClient.checkOnWorkerThread();
                        serviceClient.service = remoteService;
                        serviceClient.resetIdleTimer();
                        serviceClient.drainQueue();
                    }
                }
                return;
            }
            case 15: {
                // Appends the Runnable in primary to the processor's pending list on the worker
                // thread, creating the list on first use, and then runs everything pending.
                Processor processor = (Processor) this.secondary;
                processor.checkRunning();
                processor.worker().checkOnWorkerThread();
                if (processor.pendingTasks == null) {
                    processor.pendingTasks = new ArrayList<>();
                }
                processor.pendingTasks.add((Runnable) this.primary);
                processor.runPendingTasks();
                return;
            }
            case 16:
                dispatchPending();
                return;
            case 17: {
                // Runs a continuation on the finished task in secondary and feeds its outcome to
                // the completion's result task. An ExecutionFailure with an Exception cause
                // reports the cause; otherwise the failure itself is reported. A null returned
                // task fails the result. A returned task gets the completion as its success,
                // failure and cancel listener on the direct executor, so the result mirrors that
                // task.
                ContinuationCompletion completion = (ContinuationCompletion) this.primary;
                TaskImpl task;
                try {
                    task = (TaskImpl) completion.continuation.then((TaskImpl) this.secondary);
                } catch (ExecutionFailure e) {
                    if (e.getCause() instanceof Exception) {
                        completion.resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    completion.resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    completion.resultTask.setException(e);
                    return;
                }
                if (task == null) {
                    completion.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ListenerExecutor executor = TaskExecutors.directExecutor;
                    task.addOnSuccessListener(executor, completion);
                    task.addOnFailureListener(executor, completion);
                    task.addOnCanceledListener(executor, completion);
                }
                return;
            }
            case 18:
                failTask();
                return;
            case 19: {
                // Like case 17, but it passes the source task's result value to a
                // SuccessContinuation. Every failure path is reported through onFailure, and a
                // CancellationException becomes onCanceled instead.
                ListenerCompletion completion = (ListenerCompletion) this.primary;
                TaskImpl task;
                try {
                    task = ((SuccessContinuation) completion.target).then(((TaskImpl) this.secondary).getResult());
                } catch (ExecutionFailure e) {
                    if (e.getCause() instanceof Exception) {
                        completion.onFailure((Exception) e.getCause());
                        return;
                    }
                    completion.onFailure(e);
                    return;
                } catch (CancellationException e) {
                    completion.onCanceled();
                    return;
                } catch (Exception e) {
                    completion.onFailure(e);
                    return;
                }
                // As in case 17, a continuation that returns null fails the result.
                if (task == null) {
                    completion.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ListenerExecutor executor = TaskExecutors.directExecutor;
                task.addOnSuccessListener(executor, completion);
                task.addOnFailureListener(executor, completion);
                task.addOnCanceledListener(executor, completion);
                return;
            }
            default: {
                // Runs the Runnable in secondary on a thread from the PriorityThreadFactory in
                // primary. When preventNetworkOperations is set, the StrictMode policy with
                // penaltyDeath crashes the process on any network access from this thread. Any
                // throwable from the runnable goes to the factory's uncaughtThrowableStrategy
                // instead of leaving run().
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.primary;
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.secondary).run();
                } catch (Throwable t) {
                    threadFactory.uncaughtThrowableStrategy.handle(t);
                }
                return;
            }
        }
    }

    /**
     * Only kind 0 gets a custom form, the class name plus the callback; other kinds use Object's.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + ((FutureCallback) this.primary);
            default:
                return super.toString();
        }
    }

    /**
     * Assigns the tag and both slots in their natural order.
     */
    public DispatchRunnable(int kind, Object primary, Object secondary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary first and primary last, so the argument order differs from the other
     * constructor.
     */
    public DispatchRunnable(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Fixes kind 8, with the connection as primary and the service object as secondary.
     */
    public DispatchRunnable(ReferrerConnection connection, J_2 referrerService, ServiceConnection serviceConnection) {
        this.kind = 8;
        this.secondary = referrerService;
        this.primary = connection;
    }
}
