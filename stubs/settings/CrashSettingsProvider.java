// Stand-in for Crashlytics' settings provider (T1.l_2; the same thing as stages.Stage).
package settings;

public interface CrashSettingsProvider extends stages.Stage {
}
