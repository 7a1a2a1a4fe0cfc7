// Stand-in for Firebase's AnalyticsConnectorImpl as TypedHolder names it (analytics.AnalyticsConnectorImpl).
package connector;

public class AnalyticsConnectorImpl extends analytics.AnalyticsConnectorImpl {
}
