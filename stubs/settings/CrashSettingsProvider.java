// Stand-in for Crashlytics' settings provider (T1.l_2 implements it).
package settings;

public interface CrashSettingsProvider {
}
