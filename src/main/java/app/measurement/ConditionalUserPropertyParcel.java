/*
 * Holds a conditional user property: its name, origin and value, its timestamps, and the trigger,
 * expiry and timeout events. writeToParcel writes each field under a fixed id, and the selector-1
 * creator rebuilds an instance from those ids. The copy constructor lets a caller take an instance
 * and change its non-final fields without touching the source.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import creators.ParcelableCreator;

/**
 * Parcelable form of a conditional user property; the Creator is ParcelableCreator with selector 1,
 * so reading must match the field ids written below.
 */
public final class ConditionalUserPropertyParcel extends d2.a_2 {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR = new ParcelableCreator(1);

    public String name;
    public String origin;
    public TypedValue value;
    public long creationTime;
    public boolean active;
    public String triggerEventName;
    /**
     * triggerEvent, triggerTimeout and timedOutEvent are final, while the other fields can be
     * reassigned after construction.
     */
    public final EventRecord triggerEvent;
    public long timeToLive;
    public EventRecord expiredEvent;
    public final long triggerTimeout;
    public final EventRecord timedOutEvent;

    public ConditionalUserPropertyParcel(String name, String origin, TypedValue value, long creationTime, boolean active,
            String triggerEventName, EventRecord triggerEvent, long timeToLive, EventRecord expiredEvent,
            long triggerTimeout, EventRecord timedOutEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        int construct = m3.l0_2.D(destination, 20293);
        // Ids run from 2 to 12 in the order the constructor takes its arguments; id 1 is never
        // written.
        m3.l0_2.B(destination, 2, this.name);
        m3.l0_2.B(destination, 3, this.origin);
        // Nested objects are written with the caller's flags passed through unchanged.
        m3.l0_2.A(destination, 4, this.value, flags);
        long creationTime = this.creationTime;
        // The size passed with each primitive id matches the write that follows: 8 bytes for
        // writeLong, 4 for writeInt.
        m3.l0_2.F(destination, 5, 8);
        destination.writeLong(creationTime);
        boolean active = this.active;
        m3.l0_2.F(destination, 6, 4);
        // The boolean goes out as the int 1 for true or 0 for false.
        destination.writeInt(active ? 1 : 0);
        m3.l0_2.B(destination, 7, this.triggerEventName);
        m3.l0_2.A(destination, 8, this.triggerEvent, flags);
        long timeToLive = this.timeToLive;
        m3.l0_2.F(destination, 9, 8);
        destination.writeLong(timeToLive);
        m3.l0_2.A(destination, 10, this.expiredEvent, flags);
        long triggerTimeout = this.triggerTimeout;
        m3.l0_2.F(destination, 11, 8);
        destination.writeLong(triggerTimeout);
        m3.l0_2.A(destination, 12, this.timedOutEvent, flags);
        // Closing with the token from the opening call ends the object, so no field can be written
        // after this line.
        m3.l0_2.E(destination, construct);
    }

    /**
     * Each field is copied by assignment, so the TypedValue and EventRecord objects are shared
     * with the source, not duplicated.
     */
    public ConditionalUserPropertyParcel(ConditionalUserPropertyParcel source) {
        // The source is checked before any field is read.
        Preconditions.checkNotNull(source);
        this.name = source.name;
        this.origin = source.origin;
        this.value = source.value;
        this.creationTime = source.creationTime;
        this.active = source.active;
        this.triggerEventName = source.triggerEventName;
        this.triggerEvent = source.triggerEvent;
        this.timeToLive = source.timeToLive;
        this.expiredEvent = source.expiredEvent;
        this.triggerTimeout = source.triggerTimeout;
        this.timedOutEvent = source.timedOutEvent;
    }
}
