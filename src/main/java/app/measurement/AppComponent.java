/*
 * Base class for components attached to an AppContext host. Each accessor casts host to
 * AppContext, reads one shared field, runs the matching AppContext check on it and returns it.
 */
package app.measurement;

public abstract class AppComponent extends BaseComponent {
  public AppComponent(AppContext context) {
    super(context);
  }

  @Override
  public final void checkThread() {
    // The scheduler is validated by checkScheduler before its own checkThread runs, so the thread
    // rule comes from the scheduler.
    final Scheduler scheduler = ((AppContext) host).scheduler;
    AppContext.checkScheduler(scheduler);
    scheduler.checkThread();
  }

  public final AnalyticsManager getAnalyticsManager() {
    final AnalyticsManager analyticsManager = ((AppContext) host).analyticsManager;
    AppContext.checkComponent(analyticsManager);
    return analyticsManager;
  }

  public final ConfigManager getConfigManager() {
    final ConfigManager configManager = ((AppContext) host).configManager;
    AppContext.checkComponent(configManager);
    return configManager;
  }

  public final UserManager getUserManager() {
    final UserManager userManager = ((AppContext) host).userManager;
    AppContext.checkComponent(userManager);
    return userManager;
  }
}
