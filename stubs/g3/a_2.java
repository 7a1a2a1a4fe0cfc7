// Stand-in for Crashlytics' analytics proxy lambdas: breadcrumb source and event logger over the deferred proxy.
package g3;

import analytics.TypedHolder;

import androidx.emoji2.text.f;

public class a_2 implements breadcrumbs.BreadcrumbSource, i3.a_2 {
    private final f proxy;

    public a_2(f proxy) {
        this.proxy = proxy;
    }

    @Override
    public void registerBreadcrumbHandler(crash.BreadcrumbHandler handler) {
        proxy.b.registerBreadcrumbHandler(handler);
    }

    // Dropped while analytics is not available.
    @Override
    public void logAppExceptionEvent(android.os.Bundle bundle) {
        TypedHolder logger = proxy.a;
        if (logger != null) {
            logger.logAppExceptionEvent(bundle);
        }
    }
}
