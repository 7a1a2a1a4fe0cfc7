/*
 * Runnable with two modes chosen by taskType. Mode 0, from the no-arg constructor, applies a
 * consent Bundle through an AnalyticsManager, but only when the Google app id is empty. Mode 1,
 * from the three-argument constructor, updates a ConfigManager from a snapshot, clears its pending
 * field and schedules WorkItem 13 on the service manager.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

import work.WorkItem;

public final class ConsentTask implements Runnable {
  /**
   * A Bundle in mode 0 and a ConfigManager in mode 1. The no-arg constructor leaves this and owner
   * null, so they must be assigned before run.
   */
  public Object payload;
  public long delayMillis;
  public Object owner;
  public final int taskType;

  public ConsentTask(final ConfigManager configManager, final Snapshot snapshot, final long n) {
    this.taskType = 1;
    this.owner = snapshot;
    this.delayMillis = n;
    this.payload = configManager;
  }

  public ConsentTask() {
    this.taskType = 0;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0: {
        final AnalyticsManager consentRepository = (AnalyticsManager) this.owner;
        // A non-empty Google app id skips setConsent and only logs, so the bundle is applied only
        // when that id is empty.
        if (TextUtils.isEmpty(((AppContext) consentRepository.host).getAppInfo().getGoogleAppId())) {
          consentRepository.setConsent((Bundle)this.payload, 0, this.delayMillis);
        } else {
          consentRepository.getLogger().info.log("Using developer consent only; google app id found");
        }
        return;
      }
      default: {
        final Snapshot snapshot = (Snapshot) this.owner;
        final long delay = this.delayMillis;
        final ConfigManager configManager = (ConfigManager) this.payload;
        configManager.update(snapshot, false, delay);
        // Cleared only after update returns; if update throws, pending stays set and no work item
        // is scheduled.
        configManager.pending = null;
        final ServiceConnectionManager serviceManager = ((AppContext) configManager.host).getServiceManager();
        serviceManager.checkThread();
        serviceManager.checkInitialized();
        serviceManager.schedule(new WorkItem(13, serviceManager, null, false));
        return;
      }
    }
  }
}
