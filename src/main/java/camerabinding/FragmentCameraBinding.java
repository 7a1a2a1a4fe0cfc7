package camerabinding;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

// Views of fragment_camera: the root and the preview (view_finder).
public final class FragmentCameraBinding {
    public final ConstraintLayout root;
    /**
     * TouchDispatcher hands this preview's touches to the fragment's gesture detector.
     */
    public final PreviewView viewFinder;

    public FragmentCameraBinding(ConstraintLayout root, PreviewView viewFinder) {
        this.root = root;
        this.viewFinder = viewFinder;
    }
}
