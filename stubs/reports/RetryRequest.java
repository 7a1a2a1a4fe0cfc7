// Stand-in for a Crashlytics report queued for sending (k3.a_2 is the report).
package reports;

public class RetryRequest {
    public String reportId;
}
