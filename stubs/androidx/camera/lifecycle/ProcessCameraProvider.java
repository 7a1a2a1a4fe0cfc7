// Stand-in for CameraX ProcessCameraProvider: cameras come from the device's CameraManager; bound cameras are open
// while their lifecycle owner is started, until unbindAll.
package androidx.camera.lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ValueFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import app.concurrent.SwitchingCallback;

public class ProcessCameraProvider {
    // The one provider, once CameraX is set up with the app's config.
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();
    // The CameraX instance, set when getInstance completes.
    public x.p_2 mCameraX;
    final ArrayList<UseCase> bound = new ArrayList<>();
    final ArrayList<Camera> cameras = new ArrayList<>();

    public static ValueFuture<ProcessCameraProvider> getInstance(Context context) {
        ValueFuture<ProcessCameraProvider> future = new ValueFuture<>();
        try {
            x.p_2 cameraX = sAppInstance.mCameraX != null ? sAppInstance.mCameraX : new x.p_2(context);
            future.set(new SwitchingCallback(13, context).apply_2(cameraX));
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }

    // The characteristics of the first camera with the selector's lens facing, or null.
    CameraCharacteristics find(CameraSelector selector) {
        CameraManager manager = mCameraX.context.getSystemService(CameraManager.class);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == selector.lensFacing) return characteristics;
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    public boolean hasCamera(CameraSelector selector) {
        return find(selector) != null;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        CameraCharacteristics characteristics = find(selector);
        if (characteristics == null) throw new IllegalArgumentException("No camera matches the selector");
        // Each call makes a new Camera, unlike CameraX, which reuses the camera already bound for
        // the same lifecycle owner and lens.
        Camera camera = new Camera(mCameraX.context, characteristics);
        cameras.add(camera);
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.bindTo(camera);
        }
        Lifecycle lifecycle = owner.getLifecycle();
        camera.setOpen(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        lifecycle.addObserver((source, state) -> {
            if (cameras.contains(camera)) camera.setOpen(state.isAtLeast(Lifecycle.State.STARTED));
        });
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.bindTo(null);
        for (Camera camera : cameras) camera.setOpen(false);
        bound.clear();
        cameras.clear();
    }
}
