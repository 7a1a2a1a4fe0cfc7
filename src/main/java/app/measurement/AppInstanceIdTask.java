/*
 * Runnable that fills a shared AtomicReference, with the branch chosen by timeoutSeconds. Branch 0
 * schedules a ServiceJob that receives the reference together with a stored or empty Bundle. Every
 * other branch reads one typed setting keyed by the app id. It does this while holding the
 * reference's monitor, then calls notify on it so a thread waiting on the same object wakes.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import jobs.ServiceJob;

public final class AppInstanceIdTask implements Runnable {
  /**
   * Acts as the branch selector in run(). 0 schedules a service job; 1, 2 and 3 read a string,
   * long and int setting; any other value, including negatives, reads a double. The no-arg
   * constructor leaves it 0.
   */
  public final int timeoutSeconds;
  /**
   * The read branches lock this object, set it and notify on it. It must be non-null before run,
   * or synchronized throws NullPointerException.
   */
  public AtomicReference result;
  public AnalyticsManager manager;

  public AppInstanceIdTask() {
    this.timeoutSeconds = 0;
  }

  private void fetchAppInstanceId() {
    // notify requires holding this monitor. The finally ensures a waiter is woken even if the
    // settings lookup throws, though the reference then keeps its previous value.
    synchronized (this.result) {
      try {
        final AtomicReference reference = this.result;
        final AppContext context = (AppContext) this.manager.host;
        final Settings settings = context.settings;
        final String appId = context.getAppInfo().getAppId();
        reference.set(settings.getString(appId, Flags.STRING_FLAG));
      }
      finally {
        this.result.notify();
      }
    }
  }

  private void fetchGmpAppId() {
    synchronized (this.result) {
      try {
        final AtomicReference reference = this.result;
        final AppContext context = (AppContext) this.manager.host;
        final Settings settings = context.settings;
        final String appId = context.getAppInfo().getAppId();
        reference.set(settings.getLong(appId, Flags.LONG_FLAG));
      }
      finally {
        this.result.notify();
      }
    }
  }

  private void fetchSessionId() {
    synchronized (this.result) {
      try {
        final AtomicReference reference = this.result;
        final AppContext context = (AppContext) this.manager.host;
        reference.set(context.settings.getInt(context.getAppInfo().getAppId(), Flags.INT_FLAG));
      }
      finally {
        this.result.notify();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.timeoutSeconds) {
      case 0: {
        final BaseComponent component = this.manager;
        // A null stored bundle is replaced by an empty one, so the job always receives a non-null
        // Bundle.
        final Bundle saved = component.getPreferences().storedBundle.read();
        final ServiceConnectionManager serviceManager = ((AppContext) component.host).getServiceManager();
        final Bundle bundle = saved == null ? new Bundle() : saved;
        // The thread and initialization checks run before the property is created and the job is
        // scheduled.
        serviceManager.checkThread();
        serviceManager.checkInitialized();
        final ConditionalUserProperty property = serviceManager.createProperty(false);
        // The reference is handed to the job instead of being set here, so in this branch the task
        // itself never calls notify.
        serviceManager.schedule(new ServiceJob(serviceManager, this.result, property, bundle, 3));
        return;
      }
      case 1: {
        this.fetchAppInstanceId();
        return;
      }
      case 2: {
        this.fetchGmpAppId();
        return;
      }
      case 3: {
        this.fetchSessionId();
        return;
      }
      // Any value outside 0 to 3 lands here and follows the same lock, set and notify pattern as
      // the helper methods.
      default: {
        synchronized (this.result) {
          try {
            final AtomicReference reference = this.result;
            final AppContext context = (AppContext) this.manager.host;
            reference.set(context.settings.getDouble(context.getAppInfo().getAppId(), Flags.DOUBLE_FLAG));
          }
          finally {
            this.result.notify();
          }
        }
        return;
      }
    }
  }

  /**
   * Stores the branch selector, the shared reference and the manager whose host supplies settings
   * and app info.
   */
  public AppInstanceIdTask(final AnalyticsManager manager, final AtomicReference result, final int timeoutSeconds) {
    this.timeoutSeconds = timeoutSeconds;
    this.result = result;
    this.manager = manager;
  }
}
