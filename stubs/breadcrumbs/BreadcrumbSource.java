// Stand-in for Crashlytics' BreadcrumbSource.
package breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(crash.BreadcrumbHandler handler);
}
