// Stand-in for AndroidX LifecycleOwnerKt (stored short name f = lifecycleScope).
package androidx.lifecycle;

public class T_2 {
    public static LifecycleCoroutineScopeImpl f(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.scope == null) {
            lifecycle.scope = new LifecycleCoroutineScopeImpl(lifecycle);
        }
        return lifecycle.scope;
    }
}
