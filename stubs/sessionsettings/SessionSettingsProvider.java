// Stand-in for Firebase Sessions' SettingsProvider.
package sessionsettings;

public interface SessionSettingsProvider {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    time.Duration getSessionRestartTimeout();

    Object updateSettings(kotlin.coroutines.Continuation continuation);
}
