// Stand-in for Crashlytics' breadcrumb handler: writes analytics breadcrumbs through the core it belongs to.
package crash;

public class BreadcrumbHandler {
    public CrashlyticsCore core;
}
