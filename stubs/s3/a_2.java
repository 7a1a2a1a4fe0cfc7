// Stand-in for Crashlytics' StackTraceTrimmingStrategy.
package s3;

public interface a_2 {
}
