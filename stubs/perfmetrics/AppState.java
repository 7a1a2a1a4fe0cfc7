// Stand-in for Firebase Performance's ApplicationProcessState.
package perfmetrics;

public enum AppState {
}
