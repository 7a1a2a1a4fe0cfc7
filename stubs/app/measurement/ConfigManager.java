// Stand-in for the measurement consent config: keeps the latest snapshot.
package app.measurement;

public class ConfigManager extends InitializableComponent {
    public Snapshot pending, current;

    public ConfigManager(AppContext host) { super(host); }

    @Override public boolean onInitialize() { return false; }

    public void update(Snapshot snapshot, boolean fromApi, long delayMillis) { current = snapshot; }
}
