/*
 * Runs a CameraX preview, with image capture and image analysis bound to the same camera, and uses
 * the front lens when one exists and the back lens otherwise. onCreateView builds the binding.
 * onViewCreated starts a single-thread executor, registers the key-event receiver and display
 * listener, and posts a setup runnable to the viewfinder. onDestroyView shuts the executor down
 * and unregisters the receiver and listener. bindCameraProvider must set the provider and lens
 * before bindUseCases runs, and bindUseCases stores boundsWidth, which adjustBrightness later
 * divides by.
 */
package top.draverex.mirror.fragment

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.await
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import androidx.window.layout.WindowMetricsCalculator
import camerabinding.CameraBinding
import camerabinding.FragmentCameraBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import media.MediaStoreHelper
import top.draverex.mirror.App
import app.ui.coroutine.CameraGestureListener
import app.ui.coroutine.EventBroadcastReceiver
import screens.Permissions
import top.draverex.mirror.R

class CameraFragment : Fragment() {

    /**
     * Set to null in onDestroyView, so the later `binding!!` uses in bindUseCases throw if they
     * run after the view is gone.
     */
    @JvmField var binding: FragmentCameraBinding? = null
    @JvmField var cameraUiBinding: CameraBinding? = null
    lateinit var broadcastManager: LocalBroadcastManager
    var mediaStore: MediaStoreHelper? = null

    /**
     * Starts at 0 and is overwritten by bindCameraProvider before bindUseCases reads it to build
     * the selector.
     */
    var lensFacing: Int = 0
    var preview: Preview? = null
    @JvmField var imageCapture: ImageCapture? = null
    var imageAnalysis: ImageAnalysis? = null
    var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
    lateinit var cameraExecutor: ExecutorService
    val displayManager by lazy {
        (requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
    }
    /**
     * Window bounds in pixels from the last bindUseCases call, and 0 before the first one.
     */
    @JvmField var boundsHeight = 0
    var boundsWidth = 0
    @JvmField var cachedRotation = -1

    companion object {

        @JvmStatic
        suspend fun bindCameraProvider(fragment: CameraFragment) {
            fragment.cameraProvider =
                ProcessCameraProvider.getInstance(fragment.requireContext()).await()
            // The front camera wins whenever present. The back camera is used only when the front
            // is missing, and an exception is thrown when neither exists.
            if (fragment.cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) != true) {
                if (fragment.cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) != true) {
                    throw IllegalStateException("Back and front camera are unavailable")
                } else
                    fragment.lensFacing = CameraSelector.LENS_FACING_BACK
            } else
                fragment.lensFacing = CameraSelector.LENS_FACING_FRONT
            fragment.updateSwitchButton()
            fragment.bindUseCases()
        }

        @JvmStatic
        fun adjustBrightness(fragment: CameraFragment, brightness: Float) {
            val window = fragment.activity?.window ?: return
            val layoutParams = window.attributes
            val currentBrightness = layoutParams.screenBrightness
            println("brightness = $currentBrightness")
            // With no override the window follows the system brightness, so it is only adjusted
            // once an override value is set.
            if (currentBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                // Scales the gesture amount by screen width. For example, brightness 108 with
                // width 1080 gives x = 0.1, so 0.5 becomes 0.4. Brightness -216 gives x = -0.2, so
                // 0.9 becomes 1.1 and is capped at 1.0.
                val x = brightness.div(fragment.boundsWidth)
                // A positive x dims the screen down to a floor of 0.04, and a negative x brightens
                // it up to 1.
                if (x > 0) {
                    layoutParams.screenBrightness =
                        currentBrightness.minus(x).coerceAtLeast(0.04f)
                } else {
                    layoutParams.screenBrightness =
                        currentBrightness.minus(x).coerceAtMost(1f)
                }
                // The attributes must be assigned back to the window for the new brightness to
                // take effect.
                window.attributes = layoutParams
            }
        }

        // 放大或缩小预览的倍率
        @JvmStatic
        fun applyZoom(fragment: CameraFragment, scaleFactor: Float) {
            // Does nothing until a camera has been bound.
            val camera = fragment.camera ?: return
            val cameraInfo = camera.cameraInfo
            // The ratio multiplies the current zoom. For example, zoom 2.0 with scale 1.5 requests
            // 3.0, and the result is then clamped to the camera's min and max. Missing zoom state
            // falls back to 1.
            val zoomRatio = cameraInfo.zoomState.value?.zoomRatio ?: 1f
            val maxZoom = cameraInfo.zoomState.value?.maxZoomRatio
            val minZoom = cameraInfo.zoomState.value?.minZoomRatio
            println("max=$maxZoom min=$minZoom")
            // Kept within the camera's range, which refuses other ratios.
            camera.cameraControl.setZoomRatio((zoomRatio * scaleFactor).coerceIn(minZoom ?: 1f, maxZoom ?: Float.MAX_VALUE))
        }

    }

    val displayListener = object : DisplayManager.DisplayListener {

        override fun onDisplayAdded(displayId: Int) = Unit

        override fun onDisplayRemoved(displayId: Int) = Unit

        // When the viewfinder's display changes, the capture target rotation is set to that
        // display's current rotation.
        override fun onDisplayChanged(displayId: Int) {
            val view = binding?.viewFinder ?: return
            if (displayId == view.display.displayId) {
                imageCapture?.targetRotation = view.display.rotation
            }
        }
    }

    val keyEventReceiver = EventBroadcastReceiver(0, this)

    /**
     * This check runs on every resume, so permissions revoked while the app was in the background
     * also send the user to the permission screen.
     */
    override fun onResume() {
        super.onResume()
        // Go to the permission screen while any required permission is missing
        val context = requireContext()
        for (permission in Permissions.required) {
            // Stop at the first missing permission so navigation happens once.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Navigation.findNavController(requireActivity()).navigate(ActionOnlyNavDirections(R.id.action_camera_to_permissions))
                break
            }
        }
    }

    /**
     * Each resource registered here is released in onDestroyView.
     */
    override fun onViewCreated(view: View) {
        cameraExecutor = Executors.newSingleThreadExecutor()
        broadcastManager = LocalBroadcastManager.getInstance(view.context)
        val filter = IntentFilter().apply { addAction("key_event_action") }
        broadcastManager.registerReceiver(keyEventReceiver, filter)
        displayManager.registerDisplayListener(displayListener, null)
        mediaStore = MediaStoreHelper(requireContext())
        // Posting defers the setup runnable to the view's message queue instead of running it
        // inline during onViewCreated.
        binding!!.viewFinder.apply {
            post(app.ui.coroutine.CameraSetupRunnable(this@CameraFragment, 1))
        }
    }

    /**
     * The binding is cleared before super, and the executor, receiver and listener are released
     * after it.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        cameraExecutor.shutdown()
        broadcastManager.unregisterReceiver(keyEventReceiver)
        displayManager.unregisterDisplayListener(displayListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?
    ): View? {
        // The view binding is built by hand. If the layout has no view_finder child, a
        // NullPointerException naming the resource is thrown.
        val view = inflater.inflate(R.layout.fragment_camera, group, false)
        val layout = view as ConstraintLayout
        val previewView = ViewBindings.findChildViewById<PreviewView>(view, R.id.view_finder)
        if (previewView == null) {
            val resourceName = view.resources.getResourceName(R.id.view_finder)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val binding = FragmentCameraBinding(layout, previewView)
        this.binding = binding
        return layout
    }

    /**
     * Built with the application context when the fragment is constructed, before any view exists.
     */
    val gestureDetector = GestureDetector(App.appContext, CameraGestureListener(this))

    /**
     * Rebuilds preview, capture and analysis with one shared aspect ratio and rotation, then binds
     * them to the selected lens.
     */
    fun bindUseCases() {
        val metrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity()).bounds
        // Use 4:3 or 16:9, whichever is closer to the screen's aspect ratio
        val previewRatio =
            max(metrics.width(), metrics.height()).toDouble() / min(metrics.width(), metrics.height())
        // For example, bounds of 1080x2400 give 2.222. That is 0.889 from 4:3 and 0.444 from 16:9,
        // so 16:9 is chosen. Bounds of 1536x2048 give 1.333, which picks 4:3, and ties also go to
        // 4:3.
        val ratio = if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
        boundsHeight = metrics.height()
        boundsWidth = metrics.width()
        // This line requires the viewfinder to be attached to a display, because it reads that
        // display's rotation.
        val rotation = binding!!.viewFinder.display.rotation
        val cameraProvider =
            cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder().apply {
            setTargetAspectRatio(ratio)
            setTargetRotation(rotation)
        }.build()
        imageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            setTargetAspectRatio(ratio)
            setTargetRotation(rotation)
        }.build()
        imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetAspectRatio(ratio)
            setTargetRotation(rotation)
        }.build()
        // Unbinding first lets repeated calls, such as after a configuration change, replace the
        // old use cases. Observers on the previous camera are removed so they do not pile up.
        cameraProvider.unbindAll()
        camera?.cameraInfo
            ?.cameraState
            ?.removeObservers(viewLifecycleOwner)
        // If binding fails, the error is logged and camera keeps its previous value.
        try {
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalysis
            )
            // The surface provider is attached only after binding succeeds.
            preview?.setSurfaceProvider(binding!!.viewFinder.surfaceProvider)
            camera!!.cameraInfo.cameraState.observe(viewLifecycleOwner) {
            }
        } catch (e: Exception) {
            Log.e("CameraFragment", "Use case binding failed", e)
        }

    }

    /**
     * A configuration change rebinds the use cases with the new window bounds and rotation, then
     * refreshes the toggle.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        bindUseCases()
        updateSwitchButton()
    }

    fun updateSwitchButton() {
        // The toggle is enabled only when both lenses exist. It stays disabled until the provider
        // is set.
        cameraUiBinding?.gridToggle?.apply {
            isEnabled = cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) == true &&
                cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) == true
        }
    }


}
