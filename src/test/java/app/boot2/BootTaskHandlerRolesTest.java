/*
 * Exercises BootTaskHandler in several roles by calling it the way the owning library does under
 * Robolectric: an insets listener for a navigation view and a coordinator layout, a drawer dismiss
 * action, and a profile-install result callback. It is also reached through a preview view's
 * surface provider, and through a future listener feeding a surface processor. Each test builds
 * the owner, hands it to the handler where the handler is built directly, and then asserts on the
 * owner's fields. Main-looper work runs only when idle() is called, so tests that post to the main
 * thread check state both before and after idling.
 */
package app.boot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.WindowInsets;

import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.concurrent.DispatchRunnable;
import androidx.camera.core.SurfaceRequest;
import coordinator.BehaviorLayoutParams;
import com.google.android.material.navigation.NavigationView;
import futures.ResolvableFuture;
import graphics.Insets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;

import previewimpl.SurfaceViewImplementation;
import processing.DefaultSurfaceProcessor;
import processing.SurfaceOutput;
import processors.ProcessorHolder;
import viewcompat.WindowInsetsCompat;

// BootTaskHandler in its widget and camera roles, called as their libraries call them.
@RunWith(RobolectricTestRunner.class)
public class BootTaskHandlerRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds insets whose system-window part is left 1, the given top, right 3 and the given
     * bottom. The fixed sides show up in the stored Rect as (1, top, 3, bottom).
     */
    private static WindowInsetsCompat bars(int top, int bottom) {
        return new WindowInsetsCompat(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(1, top, 3, bottom)).build());
    }

    /**
     * Runs the messages already queued on the main looper. Posted work in these tests happens only
     * here, so an assertion made before this call sees the state from before the post.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void navigationViewKeepsTheInsetsPadsItsMenuAndConsumesThem() {
        NavigationView nav = new NavigationView(context, null);
        BootTaskHandler listener = new BootTaskHandler(8, nav);
        View menu = nav.presenter.menuView;
        // The listener returns insets whose system-window part is Insets.NONE, meaning consumed,
        // and records the raw insets on the view as a Rect.
        assertEquals(Insets.NONE, listener.onApplyWindowInsets(nav, bars(24, 48)).getSystemWindowInsets());
        assertEquals(new Rect(1, 24, 3, 48), nav.insets);
        // With no header views, the menu is padded by the full top inset of 24 and the bottom
        // inset of 48.
        assertEquals(24, menu.getPaddingTop());
        assertEquals(48, menu.getPaddingBottom());
        // No foreground drawable is set yet, so the view stays marked as not drawing.
        assertTrue(nav.willNotDraw());
        // Under a header the menu needs no top padding; a foreground is drawn into the insets.
        nav.presenter.headerLayout.addView(new View(context));
        nav.insetForeground = new ColorDrawable();
        listener.onApplyWindowInsets(nav, bars(30, 10));
        assertEquals(0, menu.getPaddingTop());
        assertEquals(10, menu.getPaddingBottom());
        assertFalse(nav.willNotDraw());
    }

    @Test
    public void coordinatorLayoutStoresNewInsetsAndDrawsTheStatusBarUnderATopInset() {
        CoordinatorLayout layout = new CoordinatorLayout(context, null);
        BootTaskHandler listener = new BootTaskHandler(0, layout);
        WindowInsetsCompat first = bars(24, 0);
        // Insets that differ from the stored ones are handed back as the same object and kept in
        // mLastInsets. A nonzero top inset turns the status-bar background on.
        assertSame(first, listener.onApplyWindowInsets(layout, first));
        assertSame(first, layout.mLastInsets);
        assertTrue(layout.mDrawStatusBarBackground);
        // A second object built with the same values is not stored, so mLastInsets still holds the
        // first one.
        listener.onApplyWindowInsets(layout, bars(24, 0));
        assertSame(first, layout.mLastInsets);
        WindowInsetsCompat none = bars(0, 0);
        // A zero top inset turns the status-bar background off, and the view goes back to not
        // drawing.
        listener.onApplyWindowInsets(layout, none);
        assertSame(none, layout.mLastInsets);
        assertFalse(layout.mDrawStatusBarBackground);
        assertTrue(layout.willNotDraw());

        // Children that fit system windows get new insets through their behaviors, until one
        // consumes them; the consumed insets are returned.
        List<View> handed = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View child = new View(context);
            child.setFitsSystemWindows(true);
            BehaviorLayoutParams params = new BehaviorLayoutParams(10, 10);
            // Each behavior records the child it was called for and consumes the insets, so only
            // the first child should be reached.
            params.behavior = new CoordinatorLayout.Behavior() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View view, WindowInsetsCompat insets) {
                    handed.add(view);
                    return insets.consumeSystemWindowInsets();
                }
            };
            layout.addView(child, params);
        }
        // A top inset of 30 differs from the stored 0, so the children are visited. The first
        // behavior consumes the insets, the second child is skipped, and the listener returns the
        // consumed result.
        assertTrue(listener.onApplyWindowInsets(layout, bars(30, 0)).isConsumed());
        assertEquals(List.of(layout.getChildAt(0)), handed);
    }

    @Test
    public void dismissClosesAnOpenDrawerUnlessLockedOpen() {
        DrawerLayout layout = new DrawerLayout(context, null);
        View drawer = new View(context);
        BootTaskHandler dismiss = new BootTaskHandler(0, layout);
        // With lockMode 2 the dismiss reports false and the drawer stays visible, which is the
        // locked-open case the test name refers to.
        layout.lockMode = 2;
        assertFalse(dismiss.perform(drawer));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        layout.lockMode = 0;
        // Once unlocked, the dismiss succeeds and hides the drawer.
        assertTrue(dismiss.perform(drawer));
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        // Dismissing the already-invisible drawer again returns false, so the result reflects
        // whether a close happened.
        assertFalse(dismiss.perform(drawer));
    }

    // The installer reports its result while the receiver handles the broadcast.
    @Test
    public void profileInstallResultBecomesTheBroadcastResultCode() {
        // A one-element array lets the anonymous receiver write the result back to the test.
        int[] result = {0};
        context.registerReceiver(new ProfileInstallReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Result 7 is reported together with an IOException; only the code is expected to
                // become the broadcast's result code.
                new BootTaskHandler(0, this).onResultReceived(7, new IOException());
            }
        }, new IntentFilter("install"), Context.RECEIVER_EXPORTED);
        // The final receiver of an ordered broadcast runs last and reads the result code left by
        // the earlier receiver.
        context.sendOrderedBroadcast(new Intent("install"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                result[0] = getResultCode();
            }
        }, null, 0, null, null);
        // Delivery runs on the main looper, so nothing reaches result until the looper is idled.
        idle();
        assertEquals(7, result[0]);
    }

    @Test
    public void previewTakesSurfaceRequestsOnTheMainThread() throws Exception {
        PreviewView view = new PreviewView(context);
        Camera camera = new Camera(context, ShadowCameraCharacteristics.newCameraCharacteristics());
        SurfaceRequest first = new SurfaceRequest(camera, new Size(640, 480));
        // Mode 1 gives a TextureView child, which is read back below.
        view.mImplementationMode = 1;
        // The request arrives on another thread. The null check after join shows the view does not
        // act on it there.
        Thread cameraThread = new Thread(() -> view.getSurfaceProvider().onSurfaceRequested(first));
        cameraThread.start();
        cameraThread.join();
        // After join but before idling, the request is still unhandled because the handling is
        // posted to the main thread.
        assertNull(view.mCameraInfoInternal);
        idle();
        assertSame(camera.getCameraInfoInternal(), view.mCameraInfoInternal);
        TextureView texture = (TextureView) view.getChildAt(0);
        // Reporting the texture as available is what gives the request a valid surface.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        assertTrue(first.surface.isValid());
        // Opening the camera and idling lets the stream state move to STREAMING.
        camera.setOpen(true);
        idle();
        assertEquals("STREAMING", view.mPreviewStreamStateLiveData.getValue());

        // TaskRunnable 2: the SurfaceView implementation, kept across requests, holds the newest
        // request and declines the one before; the decline flag refuses the next request once.
        view.mImplementationMode = 0;
        SurfaceRequest second = new SurfaceRequest(camera, new Size(640, 480));
        view.getSurfaceProvider().onSurfaceRequested(second);
        SurfaceViewImplementation surfaceView = (SurfaceViewImplementation) view.mImplementation;
        camerainternal.SurfaceRequestCallback holder = surfaceView.requestCallback;
        assertSame(second, holder.surfaceRequest);
        holder.declineNextRequest = true;
        SurfaceRequest third = new SurfaceRequest(camera, new Size(320, 240));
        view.getSurfaceProvider().onSurfaceRequested(third);
        // The same implementation object is reused for the third request rather than rebuilt.
        assertSame(surfaceView, view.mImplementation);
        assertTrue(second.declined);
        assertTrue(third.declined);
        // The declined request's recreation completer is also completed.
        assertTrue(third.recreationCompleter.future.isDone());
        assertFalse(holder.declineNextRequest);
    }

    /**
     * Delivers an output the way a future callback would. A kind-0 DispatchRunnable listens on a
     * fresh future through a direct executor, so setting or failing the future runs the callback
     * synchronously on this thread. Passing null fails the future instead of setting it.
     */
    private static void deliver(BootTaskHandler callback, SurfaceOutput output) {
        ResolvableFuture future = new ResolvableFuture();
        future.addListener(new DispatchRunnable(future, 0, callback), Runnable::run);
        if (output == null) {
            future.setException(new IllegalStateException());
        } else {
            future.set(output);
        }
    }

    // Also TaskRunnable 0: the processor's executor closes outputs that arrive after its GL side is released.
    @Test
    public void surfaceProcessorTakesOutputsUntilReleased() {
        List<Runnable> queued = new ArrayList<>();
        // The processor's executor only collects runnables in queued, so the test decides when
        // processor-side work runs.
        DefaultSurfaceProcessor processor = new DefaultSurfaceProcessor(queued::add);
        BootTaskHandler callback = new BootTaskHandler(0, new ProcessorHolder(processor));
        SurfaceOutput taken = new SurfaceOutput();
        deliver(callback, taken);
        // The output is added only once the queued task runs.
        queued.remove(0).run();
        assertEquals(List.of(taken), processor.outputs);
        assertFalse(taken.closed);

        // With released set but isReleased not set, the callback still queues work, and the queued
        // task closes the late output.
        processor.released = true;
        SurfaceOutput late = new SurfaceOutput();
        deliver(callback, late);
        queued.remove(0).run();
        assertTrue(late.closed);

        // With isReleased set, the callback closes the output at once and queues nothing.
        processor.isReleased.set(true);
        SurfaceOutput refused = new SurfaceOutput();
        deliver(callback, refused);
        assertTrue(refused.closed);
        assertTrue(queued.isEmpty());

        // A failed future is logged as a warning under the SurfaceProcessorNode tag rather than
        // thrown.
        deliver(callback, null);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0).type);
    }
}
