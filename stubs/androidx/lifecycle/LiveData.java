// Stand-in for AndroidX LiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    // Observer -> owner whose lifecycle bounds it (null when observed forever).
    private final LinkedHashMap<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    /**
     * Unlike AndroidX, nothing here throws when this is called off the main thread.
     */
    protected void setValue(T value) {
        this.value = value;
        for (Map.Entry<Observer<? super T>, LifecycleOwner> e : new LinkedHashMap<>(observers).entrySet()) {
            LifecycleOwner owner = e.getValue();
            if (observers.containsKey(e.getKey()) && (owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
                e.getKey().onChanged(value);
            }
        }
    }

    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * Unlike AndroidX, the observer is not sent the current value now or on later starts; it gets
     * only values set afterwards.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.put(observer, owner);
        lifecycle.addObserver((source, state) -> {
            if (state == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
            }
        });
    }

    public void observeForever(Observer<? super T> observer) {
        observers.put(observer, null);
        if (value != null) {
            observer.onChanged(value);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        observers.values().removeIf(o -> o == owner);
    }
}
