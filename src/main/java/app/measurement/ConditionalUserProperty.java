/*
 * Immutable parcelable record of a conditional user property, together with a second group of
 * "original" values, written to a Parcel as id-tagged sections. The first constructor checks the
 * name, turns an empty origin into null and fixes expiryTimestamp to 0 and originalEvent to null.
 * The second copies every argument as given. Reading back goes through CREATOR, so the ids written
 * in writeToParcel define the layout both sides share.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import creators.ParcelableCreator;
import safeparcel.SafeParcelable;
import writer.ResultHelper;

public final class ConditionalUserProperty extends SafeParcelable {
  /**
   * Android looks up this field by name to recreate instances from a Parcel. It is built by
   * ParcelableCreator with selector 6 and must agree with the ids written below.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableCreator(6);
  public final boolean active;
  public final String appId;
  public final long creationTimestamp;
  public final long expiryTimestamp;
  public final String expiredEvent;
  public final String name;
  public final String origin;
  public final String originalAppId;
  public final boolean originalActive;
  public final int originalCount;
  public final String originalEvent;
  public final String originalEventName;
  public final String originalName;
  public final String originalOrigin;
  public final int originalPriority;
  public final long originalTimestamp;
  public final long originalTimeToLive;
  public final String originalParams;
  public final String originalValue;
  public final long timeout;
  public final boolean timedOut;
  public final int triggerPriority;
  public final String triggerEvent;
  public final String triggerEventName;
  public final long triggerTimestamp;
  public final long triggerTimeout;
  public final String triggerEventParams;
  public final long timeToLive;
  public final boolean triggered;
  public final boolean tagged;
  /**
   * Written with writeStringList, so its elements are treated as strings.
   */
  public final List timeSeries;
  /**
   * Nullable. When null, id 21 is left out of the parcel entirely rather than written as false.
   */
  public final Boolean valueAsBoolean;

  public ConditionalUserProperty(
      final String name,
      final String origin,
      final String appId,
      final long creationTimestamp,
      final String triggerEvent,
      final long triggerTimestamp,
      final long timeToLive,
      final String expiredEvent,
      final boolean active,
      final boolean timedOut,
      final String triggerEventName,
      final long timeout,
      final int triggerPriority,
      final boolean triggered,
      final boolean tagged,
      final String triggerEventParams,
      final Boolean valueAsBoolean,
      final long triggerTimeout,
      final List timeSeries,
      final String originalAppId,
      final String originalOrigin,
      final String originalName,
      final boolean originalActive,
      final long originalTimestamp,
      final int originalPriority,
      final String originalParams,
      final int originalCount,
      final long originalTimeToLive,
      final String originalEventName,
      final String originalValue) {
    // A null or empty name throws here before any field is assigned.
    Preconditions.checkNotEmpty(name);
    this.name = name;
    // Both "" and null are stored as null, so origin is never the empty string from this
    // constructor.
    this.origin = TextUtils.isEmpty(origin) ? null : origin;
    this.appId = appId;
    this.creationTimestamp = creationTimestamp;
    this.triggerEvent = triggerEvent;
    this.triggerTimestamp = triggerTimestamp;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
    this.active = active;
    this.timedOut = timedOut;
    this.triggerEventName = triggerEventName;
    // This constructor takes no expiry parameter, so expiryTimestamp is always 0 and originalEvent
    // always null here.
    this.expiryTimestamp = 0L;
    this.timeout = timeout;
    this.triggerPriority = triggerPriority;
    this.triggered = triggered;
    this.tagged = tagged;
    this.triggerEventParams = triggerEventParams;
    this.valueAsBoolean = valueAsBoolean;
    this.triggerTimeout = triggerTimeout;
    this.timeSeries = timeSeries;
    this.originalEvent = null;
    this.originalAppId = originalAppId;
    this.originalOrigin = originalOrigin;
    this.originalName = originalName;
    this.originalActive = originalActive;
    this.originalTimestamp = originalTimestamp;
    this.originalPriority = originalPriority;
    this.originalParams = originalParams;
    this.originalCount = originalCount;
    this.originalTimeToLive = originalTimeToLive;
    this.originalEventName = originalEventName;
    this.originalValue = originalValue;
  }

  /**
   * Takes every field, including expiryTimestamp and originalEvent, and stores each one unchecked.
   * Its parameter order differs from the first constructor (creationTimestamp follows timedOut,
   * expiryTimestamp follows triggerEventName), so argument lists cannot be moved between the two.
   */
  public ConditionalUserProperty(
      final String name,
      final String origin,
      final String appId,
      final String triggerEvent,
      final long triggerTimestamp,
      final long timeToLive,
      final String expiredEvent,
      final boolean active,
      final boolean timedOut,
      final long creationTimestamp,
      final String triggerEventName,
      final long expiryTimestamp,
      final long timeout,
      final int triggerPriority,
      final boolean triggered,
      final boolean tagged,
      final String triggerEventParams,
      final Boolean valueAsBoolean,
      final long triggerTimeout,
      final ArrayList timeSeries,
      final String originalEvent,
      final String originalAppId,
      final String originalOrigin,
      final String originalName,
      final boolean originalActive,
      final long originalTimestamp,
      final int originalPriority,
      final String originalParams,
      final int originalCount,
      final long originalTimeToLive,
      final String originalEventName,
      final String originalValue) {
    this.name = name;
    this.origin = origin;
    this.appId = appId;
    this.triggerEvent = triggerEvent;
    this.triggerTimestamp = triggerTimestamp;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
    this.active = active;
    this.timedOut = timedOut;
    this.creationTimestamp = creationTimestamp;
    this.triggerEventName = triggerEventName;
    this.expiryTimestamp = expiryTimestamp;
    this.timeout = timeout;
    this.triggerPriority = triggerPriority;
    this.triggered = triggered;
    this.tagged = tagged;
    this.triggerEventParams = triggerEventParams;
    this.valueAsBoolean = valueAsBoolean;
    this.triggerTimeout = triggerTimeout;
    this.timeSeries = timeSeries;
    this.originalEvent = originalEvent;
    this.originalAppId = originalAppId;
    this.originalOrigin = originalOrigin;
    this.originalName = originalName;
    this.originalActive = originalActive;
    this.originalTimestamp = originalTimestamp;
    this.originalPriority = originalPriority;
    this.originalParams = originalParams;
    this.originalCount = originalCount;
    this.originalTimeToLive = originalTimeToLive;
    this.originalEventName = originalEventName;
    this.originalValue = originalValue;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, int n) {
    // Opens the outer section with header value 20293. The returned start position replaces n, so
    // endSection can later fill in the total size.
    n = ResultHelper.beginSection(parcel, 20293);
    ResultHelper.writeString(parcel, 2, this.name);
    ResultHelper.writeString(parcel, 3, this.origin);
    ResultHelper.writeString(parcel, 4, this.appId);
    ResultHelper.writeString(parcel, 5, this.triggerEvent);
    // Fixed-size fields get an explicit header of id and byte length, 8 for longs and 4 for ints
    // and booleans, followed by the raw value.
    ResultHelper.writeHeader(parcel, 6, 8);
    parcel.writeLong(this.triggerTimestamp);
    ResultHelper.writeHeader(parcel, 7, 8);
    parcel.writeLong(this.timeToLive);
    ResultHelper.writeString(parcel, 8, this.expiredEvent);
    ResultHelper.writeHeader(parcel, 9, 4);
    // Booleans go out as int 1 for true and 0 for false. For example, active true with timedOut
    // false writes 1 under id 9 and 0 under id 10.
    parcel.writeInt((int)(this.active ? 1 : 0));
    ResultHelper.writeHeader(parcel, 10, 4);
    parcel.writeInt((int)(this.timedOut ? 1 : 0));
    ResultHelper.writeHeader(parcel, 11, 8);
    parcel.writeLong(this.creationTimestamp);
    ResultHelper.writeString(parcel, 12, this.triggerEventName);
    ResultHelper.writeHeader(parcel, 13, 8);
    parcel.writeLong(this.expiryTimestamp);
    ResultHelper.writeHeader(parcel, 14, 8);
    parcel.writeLong(this.timeout);
    ResultHelper.writeHeader(parcel, 15, 4);
    parcel.writeInt(this.triggerPriority);
    ResultHelper.writeHeader(parcel, 16, 4);
    parcel.writeInt((int)(this.triggered ? 1 : 0));
    // Ids jump from 16 to 18 here, and 17, 20 and 33 are never written. Each number tags a field,
    // so renumbering one changes the parcel layout.
    ResultHelper.writeHeader(parcel, 18, 4);
    parcel.writeInt((int)(this.tagged ? 1 : 0));
    ResultHelper.writeString(parcel, 19, this.triggerEventParams);
    final Boolean valueAsBoolean = this.valueAsBoolean;
    if (valueAsBoolean != null) {
      ResultHelper.writeHeader(parcel, 21, 4);
      parcel.writeInt((int)(valueAsBoolean ? 1 : 0));
    }
    ResultHelper.writeHeader(parcel, 22, 8);
    parcel.writeLong(this.triggerTimeout);
    final List timeSeries = this.timeSeries;
    if (timeSeries != null) {
      // A list has no fixed size, so it gets its own section whose length endSection fills in from
      // listStart. A null list writes nothing under id 23.
      final int listStart = ResultHelper.beginSection(parcel, 23);
      parcel.writeStringList(timeSeries);
      ResultHelper.endSection(parcel, listStart);
    }
    // Strings go through writeString, which writes its own id header, unlike the primitives above.
    ResultHelper.writeString(parcel, 24, this.originalEvent);
    ResultHelper.writeString(parcel, 25, this.originalAppId);
    ResultHelper.writeString(parcel, 26, this.originalOrigin);
    ResultHelper.writeString(parcel, 27, this.originalName);
    ResultHelper.writeHeader(parcel, 28, 4);
    parcel.writeInt((int)(this.originalActive ? 1 : 0));
    ResultHelper.writeHeader(parcel, 29, 8);
    parcel.writeLong(this.originalTimestamp);
    ResultHelper.writeHeader(parcel, 30, 4);
    parcel.writeInt(this.originalPriority);
    ResultHelper.writeString(parcel, 31, this.originalParams);
    ResultHelper.writeHeader(parcel, 32, 4);
    parcel.writeInt(this.originalCount);
    ResultHelper.writeHeader(parcel, 34, 8);
    parcel.writeLong(this.originalTimeToLive);
    ResultHelper.writeString(parcel, 35, this.originalEventName);
    ResultHelper.writeString(parcel, 36, this.originalValue);
    // Closes the outer section using the start saved in n. Every field write must come before this
    // call.
    ResultHelper.endSection(parcel, n);
  }
}
