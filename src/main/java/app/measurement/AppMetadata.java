/*
 * Captures app identity and data-collection settings from an optional d0_2 config, keeping the
 * application context rather than the context passed in.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.d0_2;

import com.google.android.gms.common.internal.Preconditions;

public final class AppMetadata {
  public final Context appContext;
  public final Long timestamp;
  public String appId;
  public String appInstanceId;
  public String gmpAppId;
  public long firstOpenTime;
  public String appVersion;
  public boolean enabled;
  public Boolean defaultEnabled;
  public d0_2 config;

  public AppMetadata(
      final Context context,
      final d0_2 config,
      final Long timestamp) {
    // Defaults to true and stays true when config is null; otherwise config.U overrides it.
    this.enabled = true;
    Preconditions.checkNotNull(context);
    // Both the given context and its application context must be non-null, or checkNotNull throws.
    final Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.appContext = applicationContext;
    this.timestamp = timestamp;
    if (config != null) {
      this.config = config;
      this.appId = config.X;
      this.appInstanceId = config.W;
      this.gmpAppId = config.V;
      this.enabled = config.U;
      this.firstOpenTime = config.T;
      this.appVersion = config.Z;
      final Bundle value = config.Y;
      // defaultEnabled stays null when either config or its bundle is absent. If the bundle lacks
      // the key, getBoolean yields true.
      if (value != null) {
        this.defaultEnabled = value.getBoolean("dataCollectionDefaultEnabled", true);
      }
    }
  }
}
