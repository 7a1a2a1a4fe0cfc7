/*
 * Each click acts on the CameraFragment it holds, picking its branch from the integer fixed at
 * construction. The capture branch names a MediaStore image after the current time, hands the
 * request and the fragment's executor to the image capturer, and then posts a white-flash job. The
 * controls and grid branches read fragment.cameraUiBinding afresh at every step and skip any view
 * that is missing. The gallery branch starts a coroutine in the fragment's lifecycle scope, so it
 * ends with that lifecycle.
 */
package app.ui.coroutine;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;


import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import top.draverex.mirror.fragment.CameraFragment;
import top.draverex.mirror.view.CheckableButton;

import app.boot2.BootTaskHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import camerabinding.CameraBinding;
import camerabinding.FragmentCameraBinding;
import capture.ImageCapturer;
import kotlin.jvm.internal.Intrinsics;
import support.OutputOptions;
import top.draverex.mirror.R;

/**
 * Actions picked by type: 0 shows or hides the controls, 1 takes a picture, 2 shows or hides the
 * grid lines, any other value launches OpenGalleryTask.
 */
public final class CameraClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; every value above 2 reaches the default branch.
     */
    public final int type;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Hides the camera controls when they are visible, shows them otherwise.
    private void toggleControls() {
        CameraFragment fragment = this.fragment;
        // Throws at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CameraBinding cameraBinding = fragment.cameraUiBinding;
        View root;
        if (cameraBinding != null) {
            View current = cameraBinding.root;
            // Only a root that exists and is VISIBLE is hidden; INVISIBLE keeps its layout space,
            // unlike GONE.
            if (current != null && current.getVisibility() == View.VISIBLE) {
                // The field is read again; if the root is gone by now, nothing is hidden.
                cameraBinding = fragment.cameraUiBinding;
                root = cameraBinding != null ? cameraBinding.root : null;
                if (root == null) {
                    return;
                }

                root.setVisibility(View.INVISIBLE);
                return;
            }
        }

        // Reached when the root is hidden or missing; with no binding or root nothing is shown.
        cameraBinding = fragment.cameraUiBinding;
        root = cameraBinding != null ? cameraBinding.root : null;
        if (root != null) {
            root.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                toggleControls();
                return;
            case 1: {
                CameraFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ImageCapturer imageCapture = fragment.imageCapture;
                // With no capturer set, the click does nothing.
                if (imageCapture != null) {
                    // Timestamp with millisecond precision gives a distinct name for each capture;
                    // Locale.US keeps the digits ASCII whatever the device language.
                    String name = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(Long.valueOf(System.currentTimeMillis()));
                    ContentValues values = new ContentValues();
                    // These keys are the MediaStore display-name and MIME-type columns of the new
                    // row.
                    values.put("_display_name", name);
                    values.put("mime_type", "image/jpeg");
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 29 (Android 10), the image goes to a Pictures subfolder named by
                    // the app_name string; older versions set no relative path.
                    if (sdk > Build.VERSION_CODES.P) {
                        String string = fragment.requireContext().getResources().getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        values.put("relative_path", "Pictures/".concat(string));
                    }
                    ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                    // Targets the shared external images collection through the fragment's
                    // ContentResolver.
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    OutputOptions options = new OutputOptions(contentResolver, uri, values);
                    ExecutorService service = fragment.cameraExecutor;
                    // A missing executor raises Kotlin's uninitialized-property exception; that
                    // helper always throws, so the throw null after it never runs.
                    if (service == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                    // Capture runs on the fragment's executor, and the result goes to a
                    // BootTaskHandler built with the fragment.
                    imageCapture.takePicture(options, service, new BootTaskHandler(22, fragment));
                    // From API 23 on, the flash job (CameraSetupRunnable with type 2) is posted on
                    // the root view 100 ms after the capture starts; the binding must be non-null
                    // here.
                    if (sdk >= Build.VERSION_CODES.M) {
                        FragmentCameraBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.root.postDelayed(new CameraSetupRunnable(fragment, 2), 100L);
                    }
                }
                return;
            }
            case 2: {
                // Shows or hides the four overlay lines according to the toggle's state
                CameraFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CameraBinding cameraBinding = fragment.cameraUiBinding;
                CheckableButton gridToggle;
                int visibility;
                // Lines show only when the binding and the toggle exist and the toggle is checked;
                // in every other case they become GONE.
                if (cameraBinding != null && (gridToggle = cameraBinding.gridToggle) != null && gridToggle.checked) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.GONE;
                }
                // Every line gets the same visibility, each from a fresh read of the binding, in
                // the order 4, 1, 3, 2, with any missing line skipped.
                View gridLine2 = null;
                View gridLine4;
                if (cameraBinding != null) {
                    gridLine4 = cameraBinding.gridLine4;
                } else {
                    gridLine4 = null;
                }
                if (gridLine4 != null) {
                    gridLine4.setVisibility(visibility);
                }
                CameraBinding current = fragment.cameraUiBinding;
                View gridLine1;
                if (current != null) {
                    gridLine1 = current.gridLine1;
                } else {
                    gridLine1 = null;
                }
                if (gridLine1 != null) {
                    gridLine1.setVisibility(visibility);
                }
                current = fragment.cameraUiBinding;
                View gridLine3;
                if (current != null) {
                    gridLine3 = current.gridLine3;
                } else {
                    gridLine3 = null;
                }
                if (gridLine3 != null) {
                    gridLine3.setVisibility(visibility);
                }
                current = fragment.cameraUiBinding;
                if (current != null) {
                    gridLine2 = current.gridLine2;
                }
                if (gridLine2 != null) {
                    gridLine2.setVisibility(visibility);
                }
                return;
            }
            default: {
                CameraFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenGalleryTask(fragment, null));
                return;
            }
        }
    }

}
