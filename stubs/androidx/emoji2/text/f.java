// Stand-in for Crashlytics' analytics deferred proxy (stored name androidx.emoji2.text.f): b receives breadcrumbs
// from the analytics connector, a logs Crashlytics' own events once analytics is available.
package androidx.emoji2.text;

import analytics.TypedHolder;

public class f implements C3.a_2 {
    public final TypedHolder b = new TypedHolder(0);
    public volatile TypedHolder a;

    public f(e3.n_2 deferred) {
        deferred.a(this);
    }

    @Override
    public void f(com.google.firebase.inject.Provider provider) {
        com.google.firebase.analytics.connector.AnalyticsConnectorImpl analytics = (com.google.firebase.analytics.connector.AnalyticsConnectorImpl) provider.get();
        analytics.listener = b;
        a = new TypedHolder(0, analytics);
    }
}
