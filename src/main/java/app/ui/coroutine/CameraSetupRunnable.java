/*
 * Runs one of three UI jobs on the camera fragment, chosen by the integer fixed at construction:
 * clearing the root's foreground, rebuilding the camera controls overlay, or flashing the screen
 * white. The rebuild drops any old overlay, inflates a new one into the root, checks every
 * required child view, stores them in a new CameraBinding, wires click and touch listeners, and
 * starts two coroutines in the fragment's lifecycle scope. The flash sets a white foreground and
 * posts the clearing job 50 ms later, so types 2 and 0 work as a pair.
 */
package app.ui.coroutine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;


import top.draverex.mirror.R;
import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.view.CheckableButton;

import camerabinding.CameraBinding;
import camerabinding.FragmentCameraBinding;
import helpers.ViewHelpers;
import touch.TouchDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CameraSetupRunnable implements Runnable {
    /**
     * 0 clears the foreground, 1 rebuilds the overlay, and any other value flashes.
     */
    public final int type;
    public final CameraFragment fragment;

    public CameraSetupRunnable(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                CameraFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCameraBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Ends a flash by resetting the foreground that the default branch set.
                ViewHelpers.resetForeground(binding.root);
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The preview must be attached to a window here, since getDisplay() returns null
                // otherwise.
                fragment.cachedRotation = binding.viewFinder.getDisplay().getDisplayId();
                CameraBinding cameraBinding = fragment.cameraUiBinding;
                // The old overlay is removed first so that repeated runs, for example after a
                // display change, never stack copies of the controls.
                if (cameraBinding != null) {
                    ConstraintLayout root = cameraBinding.root;
                    if (root != null) {
                        binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.root.removeView(root);
                    }
                }
                LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ViewGroup group = binding.root;
                // Inflated with attachToRoot false so the root's layout params apply, then added
                // by hand.
                View inflate = inflater.inflate(R.layout.camera_ui_container, group, false);
                group.addView(inflate);
                // i holds the id of the view being looked up, for the error below
                int i = R.id.brightness_seekbar;
                // Views are checked in a fixed order; the first one missing leaves its id in i and
                // drops to the exception below. The seek bar is only checked for presence and is
                // not kept in the binding.
                if ((AppCompatSeekBar) ViewBindings.findChildViewById(inflate, R.id.brightness_seekbar) != null) {
                    i = R.id.camera_capture_button;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.camera_capture_button);
                    if (imageButton != null) {
                        i = R.id.camera_grid_line1;
                        View line1 = ViewBindings.findChildViewById(inflate, R.id.camera_grid_line1);
                        if (line1 != null) {
                            i = R.id.camera_grid_line2;
                            View line2 = ViewBindings.findChildViewById(inflate, R.id.camera_grid_line2);
                            if (line2 != null) {
                                i = R.id.camera_grid_line3;
                                View line3 = ViewBindings.findChildViewById(inflate, R.id.camera_grid_line3);
                                if (line3 != null) {
                                    i = R.id.camera_grid_line4;
                                    View line4 = ViewBindings.findChildViewById(inflate, R.id.camera_grid_line4);
                                    if (line4 != null) {
                                        i = R.id.camera_switch_button;
                                        CheckableButton checkableButton = (CheckableButton) ViewBindings.findChildViewById(inflate, R.id.camera_switch_button);
                                        if (checkableButton != null) {
                                            // The inflated root must be a ConstraintLayout; it
                                            // becomes the binding's root.
                                            ConstraintLayout layout = (ConstraintLayout) inflate;
                                            i = R.id.photo_view_button;
                                            ImageButton photoButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.photo_view_button);
                                            if (photoButton != null) {
                                                // The binding is replaced only once every view has
                                                // been found, so cameraUiBinding never holds a
                                                // partial set.
                                                fragment.cameraUiBinding = new CameraBinding(layout, imageButton, line1, line2, line3, line4, checkableButton, photoButton);
                                                binding = fragment.binding;
                                                Intrinsics.checkNotNull(binding);
                                                // A tap on the preview toggles the controls, and raw
                                                // touches go to a TouchDispatcher built with the
                                                // fragment.
                                                binding.viewFinder.setOnClickListener(new CameraClickListener(fragment, 0));
                                                binding = fragment.binding;
                                                Intrinsics.checkNotNull(binding);
                                                binding.viewFinder.setOnTouchListener(new TouchDispatcher(1, fragment));
                                                // Loads the newest media thumbnail off the click
                                                // path, scoped to the fragment's lifecycle.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LatestMediaThumbnailLoader(fragment, null));
                                                CameraBinding current = fragment.cameraUiBinding;
                                                if (current != null) {
                                                    View captureButton = current.captureButton;
                                                    if (captureButton != null) {
                                                        captureButton.setOnClickListener(new CameraClickListener(fragment, 1));
                                                    }
                                                }
                                                current = fragment.cameraUiBinding;
                                                if (current != null) {
                                                    View gridToggle = current.gridToggle;
                                                    if (gridToggle != null) {
                                                        // The grid toggle starts disabled, and its click
                                                        // applies the toggle's checked state to the grid
                                                        // lines.
                                                        gridToggle.setEnabled(false);
                                                        gridToggle.setOnClickListener(new CameraClickListener(fragment, 2));
                                                    }
                                                }
                                                current = fragment.cameraUiBinding;
                                                if (current != null) {
                                                    View photoViewButton = current.photoViewButton;
                                                    if (photoViewButton != null) {
                                                        // Type 3 falls to the listener's default branch,
                                                        // which opens the gallery.
                                                        photoViewButton.setOnClickListener(new CameraClickListener(fragment, 3));
                                                    }
                                                }
                                                // Started only after every listener is in place.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraResumeSuspend(fragment, null));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The full resource name of the missing id, such as package:id/entry, goes into
                // the message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Flashes the screen white briefly as capture feedback
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                // View.setForeground exists only from API 23, and CameraClickListener posts this
                // job only at that level or above.
                binding.root.setForeground(colorDrawable);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Type 0 clears the white 50 ms later, on the same view's message queue.
                binding.root.postDelayed(new CameraSetupRunnable(fragment, 0), 50L);
        }
    }

}
