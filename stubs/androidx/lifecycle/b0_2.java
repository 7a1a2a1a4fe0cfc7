// Stand-in for AndroidX ViewModelProvider.Factory (stored short names: b = create(Class), j = create(Class, CreationExtras)).
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface b0_2 {
    <T extends ViewModel> T b(Class<T> modelClass);

    <T extends ViewModel> T j(Class<T> modelClass, CreationExtras extras);
}
