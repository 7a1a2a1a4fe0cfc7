// Stand-in for CameraX LiveDataObservable's observer adapter: hands each value to the observer on its executor while active.
package cameraimpl;

import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverWrapper implements Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final Observer<Object> observer;

    public ObserverWrapper(Executor executor, Observer<Object> observer) {
        this.executor = executor;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        executor.execute(() -> {
            if (active.get()) observer.onChanged(value);
        });
    }
}
