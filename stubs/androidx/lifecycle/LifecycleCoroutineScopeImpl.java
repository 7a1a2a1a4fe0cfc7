// Stand-in for AndroidX LifecycleCoroutineScopeImpl: a main-thread scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class LifecycleCoroutineScopeImpl implements CoroutineScope {
    public final Lifecycle lifecycle;
    /**
     * This scope uses plain Main here, while AndroidX's lifecycleScope uses
     * Dispatchers.Main.immediate.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(context, null);
        } else {
            lifecycle.addObserver((source, state) -> {
                if (state == Lifecycle.State.DESTROYED) {
                    JobKt.cancel(context, null);
                }
            });
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
