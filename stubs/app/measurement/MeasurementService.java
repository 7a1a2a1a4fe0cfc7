// Stand-in for the remote measurement service interface.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

public interface MeasurementService {
    String getAppInstanceId(ConditionalUserProperty app) throws RemoteException;
    void setDefaultEventParameters(Bundle params, ConditionalUserProperty app) throws RemoteException;
    void logEvent(EventRecord event, ConditionalUserProperty app) throws RemoteException;
    void setConditionalUserProperty(ConditionalUserPropertyParcel property, ConditionalUserProperty app) throws RemoteException;
    void updateConsent(ConditionalUserProperty app) throws RemoteException;
    List query(ConditionalUserProperty app, Bundle request) throws RemoteException;
}
