// Stand-in for Firebase's AnalyticsConnector as TypedHolder names it.
package connector;

public interface AnalyticsConnector extends analytics.AnalyticsConnector {
}
