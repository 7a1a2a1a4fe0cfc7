// Stand-in for Firebase's AnalyticsConnector (also connector.AnalyticsConnector and b3.b_2).
package analytics;

public interface AnalyticsConnector extends b3.b_2 {
}
