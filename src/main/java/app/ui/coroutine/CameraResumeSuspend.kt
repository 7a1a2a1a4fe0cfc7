/*
 * Rebinds the camera provider by passing this fragment to CameraFragment.bindCameraProvider.
 */
package app.ui.coroutine

import top.draverex.mirror.fragment.CameraFragment

suspend fun CameraFragment.resumeCamera() {
    CameraFragment.bindCameraProvider(this)
}
