// Stand-in for the measurement app identity (app id, Google app id, app instance id).
package app.measurement;

public final class Identity {
    public final String appId, googleAppId;
    public volatile String appInstanceId;

    public Identity(String appId, String googleAppId) {
        this.appId = appId;
        this.googleAppId = googleAppId;
    }

    public String getAppId() { return appId; }
    public String getGoogleAppId() { return googleAppId; }
    public void setAppInstanceId(String id) { appInstanceId = id; }
}
