// Stand-in for AndroidX ViewModelInitializer: a class and the function that builds it.
package androidx.lifecycle.viewmodel;

import kotlin.jvm.functions.Function1;

public class ViewModelInitializer {
    public final Class<?> clazz;
    public final Function1<CreationExtras, Object> initializer;

    public ViewModelInitializer(Class<?> clazz, Function1<CreationExtras, Object> initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
