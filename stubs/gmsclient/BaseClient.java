// Stand-in for Play services BaseGmsClient: the connection state the service binding reads.
package gmsclient;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import gmscommon.ConnectionResult;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseClient {
    public static final ServiceRequest.Feature[] NO_FEATURES = new ServiceRequest.Feature[0];
    public final int serviceId;
    public final Context context;
    public final Handler handler;
    public final Object serviceBrokerLock = new Object();
    public final AtomicInteger disconnectCount = new AtomicInteger();
    public Broker serviceBroker;
    public FailedListener connectionFailedListener;

    public BaseClient(Context context, Handler handler, int serviceId) {
        this.context = context;
        this.handler = handler;
        this.serviceId = serviceId;
    }

    public interface Broker {
        void getService(ServiceCallbacks callbacks, ServiceRequest request) throws RemoteException;
    }

    public interface FailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
