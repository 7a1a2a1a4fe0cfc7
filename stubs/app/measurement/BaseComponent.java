// Stand-in for the measurement component base: a back-reference to the host.
package app.measurement;

public abstract class BaseComponent {
    public final AppContext host;

    public BaseComponent(AppContext host) { this.host = host; }

    public void checkThread() { host.scheduler.checkThread(); }

    public Preferences getPreferences() { return host.preferences; }
}
