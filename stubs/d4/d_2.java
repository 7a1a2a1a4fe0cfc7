// Stand-in for Firebase Sessions' subscriber names.
package d4;

public enum d_2 {
    CRASHLYTICS
}
