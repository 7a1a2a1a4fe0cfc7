// Stand-in for the measurement service connection state (a monitor).
package app.measurement;

public final class ConnectionHolder {
    public final ServiceConnectionManager manager;
    public final measurement.ServiceClient client;
    public boolean connecting;

    public ConnectionHolder(ServiceConnectionManager manager) {
        this.manager = manager;
        this.client = manager;
    }
}
