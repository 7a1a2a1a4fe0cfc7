// Stand-in for ProcessCameraProvider's process-wide instance (stored short name c, field e).
package androidx.camera.lifecycle;

public class c extends ProcessCameraProvider {
    public static final c e = new c();
}
