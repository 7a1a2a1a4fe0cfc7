// Stand-in for CameraX LiveDataObservable of a camera's state ("OPEN"/"CLOSED"): observers map to their wrappers (also the lock).
package camerabackend;

import androidx.lifecycle.E_2;

import java.util.HashMap;

public class CameraStateHolder {
    public final HashMap<Object, Object> observers = new HashMap<>();
    public final E_2<String> stateData = new E_2<>("CLOSED");
}
