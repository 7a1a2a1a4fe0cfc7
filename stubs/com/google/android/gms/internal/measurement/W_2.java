// Stand-in for the measurement bundle receiver (an answer to the SDK wrapper).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface W_2 {
    void send(Bundle result) throws RemoteException;
}
