// Stand-in for AndroidX Lifecycle/LifecycleRegistry: a state that observers follow, main thread only.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle {
    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    // Told each new state of the owner's lifecycle.
    public interface StateObserver {
        void onStateChanged(LifecycleOwner source, State state);
    }

    public final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final ArrayList<StateObserver> observers = new ArrayList<>();
    // Cached lifecycleScope (LifecycleOwnerKt.getLifecycleScope).
    LifecycleCoroutineScopeImpl scope;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    public void addObserver(StateObserver observer) {
        // New observers get no catch-up events, unlike LifecycleRegistry, which brings each added
        // observer up to the current state.
        observers.add(observer);
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    public void setCurrentState(State newState) {
        if (state == newState || state == State.DESTROYED) {
            return;
        }
        state = newState;
        for (StateObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, newState);
        }
        if (newState == State.DESTROYED) {
            observers.clear();
        }
    }
}
