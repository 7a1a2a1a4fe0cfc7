// Stand-in for AndroidX LifecycleOwnerKt: the lifecycleScope extension.
package androidx.lifecycle;

public class LifecycleOwnerKt {
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.scope == null) {
            lifecycle.scope = new LifecycleCoroutineScopeImpl(lifecycle);
        }
        return lifecycle.scope;
    }
}
