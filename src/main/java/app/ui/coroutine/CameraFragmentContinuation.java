package app.ui.coroutine;

import top.draverex.mirror.fragment.CameraFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of the suspended bindCameraProvider call between suspension and resumption.
 */
public final class CameraFragmentContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final CameraFragment fragment;
    public CameraFragment pendingFragment;
    public CameraFragment savedFragment;

    public CameraFragmentContinuation(CameraFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed
        this.resultState |= Integer.MIN_VALUE;
        // Resumes by calling bindCameraProvider again with this same object.
        return CameraFragment.bindCameraProvider(this.fragment, this);
    }

}
