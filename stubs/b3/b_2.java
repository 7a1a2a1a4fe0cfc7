// Stand-in for Firebase's AnalyticsConnector type under its stored short name.
package b3;

public interface b_2 {
}
