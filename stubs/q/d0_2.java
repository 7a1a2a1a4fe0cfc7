// Stand-in for two Crashlytics roles under one stored name: the settings call (url, request factory) and the
// fallback stack-trace trimming strategy.
package q;

public class d0_2 {
    public d0_2(String url, o2.y_2 requestFactory) {
    }

    public d0_2(s3.a_2[] strategies) {
    }
}
