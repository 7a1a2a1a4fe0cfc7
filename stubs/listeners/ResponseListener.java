// Stand-in for the task completion source Crashlytics' report sender answers (BackgroundTask kind 12).
package listeners;

public class ResponseListener extends p2.h_2 {
}
