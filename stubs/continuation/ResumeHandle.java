// Stand-in: Kotlin's Continuation under the name CameraFragmentContinuation uses (= continuations.Continuation).
package continuation;

public interface ResumeHandle extends continuations.Continuation {
}
