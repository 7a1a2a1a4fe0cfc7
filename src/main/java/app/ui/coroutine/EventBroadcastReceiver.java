/*
 * Broadcast receiver whose behaviour is fixed at construction by kind, with target cast to a
 * different type for each kind. Kind 0 turns a volume-down key broadcast into a press of the
 * camera fragment's capture button, and kinds 1 and 2 pass the event to library objects. Any other
 * kind, including the 3 set by the single-argument constructor, checks for the measurement
 * TRIGGERS_AVAILABLE action and, when its flag is on, posts a task to the measurement scheduler.
 */
package app.ui.coroutine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;

import com.bumptech.glide.manager.s_2;
import com.bumptech.glide.manager.t_2;
import com.google.android.gms.internal.measurement.a4_2;

import app.measurement.AppContext;
import app.measurement.AppMeasurementRuntime;
import app.measurement.Flags;
import app.measurement.Logger;

import top.draverex.mirror.fragment.CameraFragment;

import actions.DelayedAction;
import camerabinding.CameraBinding;
import kotlin.jvm.internal.Intrinsics;
import helpers.TaskRunnable;

public final class EventBroadcastReceiver extends BroadcastReceiver {
    /**
     * kind and target must match: target is cast per kind, so a wrong pairing throws
     * ClassCastException in onReceive.
     */
    public final int kind;
    public final Object target;

    public EventBroadcastReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public EventBroadcastReceiver(AppContext target) {
        super();
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Key code 25 is the volume-down key, used as a shutter button
                if (intent.getIntExtra("key_event_extra", 0) == KeyEvent.KEYCODE_VOLUME_DOWN) {
                    CameraBinding cameraBinding = ((CameraFragment) target).cameraUiBinding;
                    if (cameraBinding != null) {
                        View captureButton = cameraBinding.captureButton;
                        if (captureButton != null) {
                            // performClick runs the capture listener, while setPressed and
                            // invalidate draw the pressed state; a DelayedAction holding the
                            // button is posted 50 ms later.
                            captureButton.performClick();
                            captureButton.setPressed(true);
                            captureButton.invalidate();
                            captureButton.postDelayed(new DelayedAction(12, captureButton), 50L);
                        }
                    }
                }
                break;
            case 1:
                t_2 manager = (t_2) target;
                s_2 task = new s_2(manager, 2);
                t_2.g.execute(task);
                break;
            case 2:
                ((DefaultSpecialEffectsController.SpecialEffectsInfo) target).i();
                break;
            default:
                // intent may be null on this path; handleTriggers checks it before use.
                handleTriggers(intent, (AppContext) target);
        }

    }

    /**
     * Each rejected case (null intent, null action, any other action) logs one warning and stops,
     * and the measurement trigger action does nothing when its flag is off. Every logger or
     * runtime goes through ensureInitialized before use.
     */
    private static void handleTriggers(Intent intent, AppContext appContext) {
        if (intent == null) {
            Logger log = appContext.log;
            AppContext.ensureInitialized(log);
            log.warnLog.print("App receiver called with null intent");
        } else {
            String action = intent.getAction();
            if (action == null) {
                Logger log = appContext.log;
                AppContext.ensureInitialized(log);
                log.warnLog.print("App receiver called with null action");
            } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                Logger log = appContext.log;
                AppContext.ensureInitialized(log);
                log.warnLog.print("App receiver called with unknown action");
            } else {
                a4_2.a();
                if (appContext.config.isEnabled(null, Flags.TRIGGERS_AVAILABLE)) {
                    Logger log = appContext.log;
                    AppContext.ensureInitialized(log);
                    log.verboseLog.print("App receiver notified triggers are available");
                    AppMeasurementRuntime runtime = appContext.scheduler;
                    AppContext.ensureInitialized(runtime);
                    // The target is set before posting so the task has the app context when it
                    // runs.
                    TaskRunnable task = new TaskRunnable(27);
                    task.target = appContext;
                    runtime.post(task);
                }
            }
        }

    }

}
