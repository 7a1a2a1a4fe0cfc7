// Stand-in for CameraX LiveDataObservable of a camera's state ("OPEN"/"CLOSED"): observers map to their wrappers (also the lock).
package camerabackend;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public class CameraStateHolder {
    public final HashMap<Object, Object> observers = new HashMap<>();
    public final MutableLiveData<String> stateData = new MutableLiveData<>("CLOSED");
}
