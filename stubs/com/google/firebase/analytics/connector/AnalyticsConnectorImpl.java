// Stand-in for Firebase's AnalyticsConnectorImpl: a logged event goes to the registered analytics listener.
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public volatile analyticsevents.EventReceiver listener;

    public void logEvent(String origin, String name, Bundle params) {
        analyticsevents.EventReceiver receiver = listener;
        if (receiver != null) {
            receiver.onAnalyticsEvent(name, params);
        }
    }
}
