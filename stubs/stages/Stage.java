// Stand-in for Crashlytics' settings provider as DispatchRunnable kind 7 names it (the same thing as T1.l_2).
package stages;

public interface Stage {
}
