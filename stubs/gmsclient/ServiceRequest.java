// Stand-in for Play services GetServiceRequest (what a client asks the service broker for).
package gmsclient;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.api.Scope;

public final class ServiceRequest {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];
    public final int serviceId;
    public String callingPackage;
    public Scope[] scopes;
    public Bundle extraArgs;
    public Feature[] defaultFeatures, apiFeatures;

    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extraArgs, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionless, int attributionSource, boolean requestingTelemetryConfiguration, String attributionTag) {
        // The account, binder, flags and attribution are not used by this stand-in.
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.scopes = scopes;
        this.extraArgs = extraArgs;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
    }

    // A service feature (type only).
    public static final class Feature {
    }
}
