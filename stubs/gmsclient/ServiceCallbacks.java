// Stand-in for Play services' GmsCallbacks: the broker's reply target, tagged with the connection it belongs to.
package gmsclient;

public final class ServiceCallbacks {
    public final int disconnectCount;

    public ServiceCallbacks(BaseClient client, int disconnectCount) {
        this.disconnectCount = disconnectCount;
    }
}
