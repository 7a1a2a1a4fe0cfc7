// Stand-in for Kotlin's ContinuationImpl (the state machine of a suspend function).
package suspension;

import continuation.ResumeHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendStep extends ContinuationImpl {
    public SuspendStep(ResumeHandle completion) {
        super(completion);
    }
}
