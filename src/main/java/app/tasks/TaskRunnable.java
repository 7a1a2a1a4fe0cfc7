/*
 * Holds a task number and three untyped values, and run() picks a branch by that number and casts
 * the values to the types that branch needs. A caller must pair each taskId with values of
 * matching types, since a mismatch only fails as a ClassCastException inside run(). The branches
 * cover surface request handling, zoom, capture callback registration, performance metric logging,
 * emoji metadata loading, a circle-cropped image in a button, personalization analytics, fragment
 * view state and task chaining. Apart from the captured objects, the branches share no state.
 */
package app.tasks;

import emojifont.FontRequestConfig;

import perfmetrics.NetworkMetric;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.SessionManager;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import listeners.CompletionForwarder;

import org.json.JSONObject;

import camerabackend.ZoomImpl;
import camerabackend.ZoomStateImpl;

import top.draverex.mirror.fragment.CameraFragment;

import androidx.camera.core.SurfaceRequest;
import cameracore.ZoomState;

import cameraimpl.ObserverWrapper;
import top.draverex.mirror.R;

/**
 * Runs one of several small tasks on three captured values, picked by {@link #taskId}.
 */
public final class TaskRunnable implements Runnable{

    /**
     * Cases 0 to 15 each have their own branch, and every other value, negative ones included,
     * takes the default branch.
     */
    public final int taskId;
    /**
     * The meaning of these three values depends only on taskId, and each branch casts them to its
     * own types.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Values are stored as given with no check, so a wrong type only shows up when run() reaches
     * the cast.
     */
    public TaskRunnable(Object p, Object s, Object t, int taskId) {
        this.taskId = taskId;

        primary = p;
        secondary = s;
        tertiary = t;
    }

    /**
     * Loads the emoji metadata on the captured executor and reports failures to the callback.
     */
    private void loadEmojiMetadata() {
        emojiloader.BackgroundLoader loader = (emojiloader.BackgroundLoader) primary;
        com.bumptech.glide.c callback = (com.bumptech.glide.c) secondary;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) tertiary;
        try {
            // A null config is turned into an exception so that it goes through the catch below,
            // like any other failure.
            FontRequestConfig config = emojiconfig.DefaultConfigFactory.create(loader.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            androidx.emoji2.text.q_2 metadataLoader = (androidx.emoji2.text.q_2) config.metadataLoader;
            // The executor is stored under the loader's own lock, and this happens before the load
            // is started on the next line.
            synchronized (metadataLoader.V) {
                metadataLoader.X = executor;
            }
            ((androidx.emoji2.text.j_2) config.metadataLoader).a(new androidx.emoji2.text.l_2(callback, executor));
        } catch (Throwable e) {
            // Any failure goes to the callback, including the missing font provider above. The
            // executor is then shut down, so it accepts no new work after the error.
            callback.y(e);
            executor.shutdown();
        }
    }

    /**
     * Applies the zoom ratio, or resets the zoom and fails the request when the camera is not active.
     */
    private void applyZoom() {
        camerainternal.ZoomController controller = (camerainternal.ZoomController) primary;
        futures.Completer completer = (futures.Completer) secondary;
        ZoomState zoomState = (ZoomState) tertiary;
        // When the controller is inactive, the ratio is reset to 1.0 and the snapshot is taken
        // under the zoom state's lock, so the snapshot matches the reset.
        if (!controller.active) {
            common.ZoomStateSnapshot snapshot;
            synchronized ((ZoomStateImpl) controller.currentZoomState) {
                ((ZoomStateImpl) controller.currentZoomState).setZoomRatio(1.0F);
                snapshot = common.ZoomStateSnapshot.of((ZoomStateImpl) controller.currentZoomState);
            }
            // The snapshot is posted after the lock is released, and only then is the request
            // failed as cancelled.
            controller.postZoomState(snapshot);
            completer.setException(new errors.CanceledOperationException("Camera is not active."));
        } else {
            ((ZoomImpl) controller.zoomImpl).setZoomRatio(zoomState.getZoomRatio(), completer);
            ((camerabackend.CameraControlImpl) controller.cameraControl).updateSessionConfig();
        }
    }

	@Override
    public final void run() {
        switch (taskId) {
            case 0 -> {
                // Exactly one of the two runnables runs, on the calling thread: secondary if the
                // processor is already released, otherwise tertiary.
                if (((SurfaceProcessor) primary).released) {
                    ((Runnable) secondary).run();
                } else {
                    ((Runnable) tertiary).run();
                }
            }
            case 1 -> ((entries.EntryProcessor) primary).processEntry((EntryTarget) secondary, (Map.Entry) tertiary);
            case 2 -> {
                SurfaceRequest request = (SurfaceRequest) secondary;
                camerainternal.SurfaceRequestCallback sv = ((camerainternal.SurfaceViewPreview) primary).requestCallback;

                // Any earlier request is cancelled before the new one is looked at.
                sv.cancelPreviousRequest();
                // The decline flag acts once. It is cleared here so only this request is refused,
                // and that request is told no surface will come and has its recreation completer
                // completed with null.
                if (sv.declineNextRequest) {
                    sv.declineNextRequest = false;
                    request.willNotProvideSurface();
                    request.recreationCompleter.complete(null);
                } else {

                    // The request, its release listener and its size are all stored before
                    // tryToComplete runs below.
                    sv.surfaceRequest = request;
                    sv.releaseListener = (SurfaceReleaseListener) tertiary;

                    final Size size = request.resolution;
                    sv.targetSize = size;
                    // The flag is reset so that a surface from an earlier request is not counted
                    // for this one.
                    sv.surfaceProvided = false;
                    // If completion fails now, the holder is fixed to the request's resolution;
                    // for example, 1280x720 gives setFixedSize(1280, 720).
                    if (!sv.tryToComplete()) {
                        com.bumptech.glide.c.e("SurfaceViewImpl");
                        sv.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
            }

            case 3 -> SessionManager.b((SessionManager) primary, (Context) secondary, (perfsession.PerfSession) tertiary);
            // Cases 4, 5 and 6 differ only in which metric goes into the new PerfMetric, and each
            // logs the builder with the app state from tertiary.
            case 4 -> {
                perftransport.TransportManager manager = (perftransport.TransportManager) primary;
                perfmetrics.PerfMetricBuilder builder = perfmetrics.PerfMetric.newBuilder();
                // copyOnWrite is called before builder.instance is written directly, so the setter
                // changes the builder's own message.
                builder.copyOnWrite();
                perfmetrics.PerfMetric.setTraceMetric((perfmetrics.PerfMetric) builder.instance, (perfmetrics.TraceMetric) secondary);
                manager.log(builder, (perfmetrics.AppState) tertiary);
            }
            case 5 -> {
                perftransport.TransportManager manager = (perftransport.TransportManager) primary;
                perfmetrics.PerfMetricBuilder builder = perfmetrics.PerfMetric.newBuilder();
                builder.copyOnWrite();
                perfmetrics.PerfMetric.setNetworkMetric((perfmetrics.PerfMetric) builder.instance, (NetworkMetric) secondary);
                manager.log(builder, (perfmetrics.AppState) tertiary);
            }
            case 6 -> {
                perftransport.TransportManager manager = (perftransport.TransportManager) primary;
                perfmetrics.PerfMetricBuilder builder = perfmetrics.PerfMetric.newBuilder();
                builder.copyOnWrite();
                perfmetrics.PerfMetric.setGaugeMetric((perfmetrics.PerfMetric) builder.instance, (perfmetrics.GaugeMetric) secondary);
                manager.log(builder, (perfmetrics.AppState) tertiary);
            }
            case 7 -> {
                ImageButton photoViewButton = (ImageButton) primary;
                CameraFragment fragment = (CameraFragment) secondary;
                String filename = (String) tertiary;

                // getDimension returns pixels as a float, which is cut to an int (2.75 becomes 2)
                // and used as equal padding on all four sides.
                int padd = (int) fragment.requireContext().getResources().getDimension(R.dimen.stroke_small);
                photoViewButton.setPadding(padd, padd, padd, padd);
                RequestManager requestManager = Glide.with(photoViewButton);
                // getClass() throws a NullPointerException if Glide.with returned null, before any
                // builder is made.
                requestManager.getClass();
                RequestBuilder request =
                        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                                .load(filename);

                // The circle-crop options are built once and shared
                if (imageoptions.ImageOptions.circleCropOptions == null) {
                    // The options are built once and kept in a static field for every later call
                    // of this branch.
                    imageoptions.BaseImageOptions base = new imageoptions.ImageOptions();
                    imageoptions.ImageOptions op = (imageoptions.ImageOptions) base.transform(new imagetransforms.CircleCropTransformation());
                    // An options object that is already locked but not set to auto-clone cannot be
                    // locked again.
                    if (op.locked && !op.autoCloneEnabled) {
                        throw new IllegalStateException("You cannot auto lock an already locked options object, try clone() first");
                    }
                    // With auto-clone set on the locked options, later changes act on a copy, so
                    // the shared instance stays as built.
                    op.autoCloneEnabled = true;
                    op.locked = true;
                    imageoptions.ImageOptions.circleCropOptions = op;
                }
                request.apply(imageoptions.ImageOptions.circleCropOptions).into(photoViewButton);
            }
            case 8 -> {
                String defaultValueKey = (String) secondary;
                remoteconfig.ConfigContainer remoteTemplateConfigItem = (remoteconfig.ConfigContainer) tertiary;

                var that = (personalization.Personalization) primary;
                L1_2 holder = that.analyticsState;
                var analyticsConnector = (AnalyticsConnector) ((Provider) holder.T).get();
                // With no connector, nothing is logged and the stored choice stays as it was.
                if (analyticsConnector == null) return;

                JSONObject templateVersionChoiceMap = remoteTemplateConfigItem.templateVersionChoices;
                JSONObject defaultValues = remoteTemplateConfigItem.defaultValues;

                // If either JSON object is empty, the branch returns before any lookup.
                if(templateVersionChoiceMap.length()<1||defaultValues.length()<1) return;

                JSONObject templateVersionChoiceItem = templateVersionChoiceMap.optJSONObject(defaultValueKey);
                if (templateVersionChoiceItem == null) return;

                // optString returns an empty string for a missing key, so this check also covers a
                // missing choiceId.
                String choiceId = templateVersionChoiceItem.optString("choiceId");
                if(choiceId.isEmpty()) return;

                Map map = (Map) holder.U;
                // The check and the update are made under the map's lock. A choiceId already
                // stored for this key returns before any event, and a new one replaces the old
                // entry and is logged.
                synchronized (map) {
                    if (choiceId.equals(((Map) holder.U).get(defaultValueKey))) return;
                    ((Map) holder.U).put(defaultValueKey, choiceId);
                }

                //Analysis event
                Bundle experiments = new Bundle();
                experiments.putString("arm_key", defaultValueKey);
                experiments.putString("arm_value", defaultValues.optString(defaultValueKey));
                experiments.putString("personalization_id", templateVersionChoiceItem.optString("personalizationId"));
                // armIndex is -1 when it is absent, while the string fields fall back to empty
                // strings.
                experiments.putInt("arm_index", templateVersionChoiceItem.optInt("armIndex", -1));
                experiments.putString("group", templateVersionChoiceItem.optString("group"));

                AnalyticsConnectorImpl cc = (AnalyticsConnectorImpl) analyticsConnector;
                cc.logEvent("fp", "personalization_assignment", experiments);

                Bundle payload = new Bundle();
                // A second event carries only the choice id.
                payload.putString("_fpid", choiceId);
                cc.logEvent("fp", "_fpc", payload);
            }
            case 9 -> loadEmojiMetadata();
            case 10 -> {
                List<SpecialEffectsController.Operation> awaitingContainerChanges = (List<SpecialEffectsController.Operation>) primary;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) secondary;

                // The final state is applied only if the operation is still waiting, and it is
                // removed first. Running this a second time therefore does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.fragment.mView;
                    int finalState = operation.finalState;
                    common.ViewStateApplier.apply(view, finalState);
                }
            }
            case 11 -> {
                SpecialEffectsController controller = (SpecialEffectsController) primary;
                DefaultSpecialEffectsController.SpecialEffectsInfo animationInfo = (DefaultSpecialEffectsController.AnimationInfo) tertiary;
                View viewToAnimate = (View) secondary;
                // The view transition on the container ends before the animation info is marked
                // complete.
                controller.container.endViewTransition(viewToAnimate);
                animationInfo.completeSpecialEffect();
            }
            case 12 -> {
                Callable<?> callable = (Callable<?>) primary;
                Executor localExecutor = (Executor) secondary;
                taskapi.TaskCompletionSource continuation = (taskapi.TaskCompletionSource) tertiary;
                // The callable runs on the calling thread, and completion of its task is forwarded
                // to the continuation on the given executor. If call() fails, or returns something
                // other than a PendingTask, the exception is set on the continuation's task
                // instead.
                try {
                    ((taskapi.PendingTask) callable.call()).addOnCompleteListener(localExecutor, new CompletionForwarder(continuation, 2));
                } catch (Exception e) {
                    continuation.task.setException(e);
                }
            }
            case 13 -> {
                camerainternal.CaptureCallbackSet callbackSet = ((camerabackend.CameraControlImpl) primary).captureCallbacks;
                HashSet callbacks = (HashSet) callbackSet.callbacks;
                cameraapi.CaptureCallback callback = (cameraapi.CaptureCallback) tertiary;
                // A callback added twice keeps one set entry, and the put below replaces its
                // executor.
                callbacks.add(callback);
                ((ArrayMap) callbackSet.callbackExecutors).put(callback, (Executor) secondary);
            }
            case 14 -> applyZoom();
            case 15 -> {
                camerasession.SessionCallbackCompat.onSurfacePrepared(((camerasession.SessionCallbackAdapter) primary).callback, (CameraCaptureSession) secondary, (Surface) tertiary);
            }
            default -> {
                // Any taskId outside 0 to 15 ends here.
                LiveData that = (MutableLiveData) ((camerabackend.CameraStateHolder) primary).stateData;
                ObserverWrapper liveData = (ObserverWrapper) secondary;
                // The old observer is removed only when it is given. The new one is then observed
                // forever, with no lifecycle, so it stays until it is removed.
                if (liveData != null)
                    that.removeObserver(liveData);
                that.observeForever((ObserverWrapper) tertiary);
            }
        }
    }
}
