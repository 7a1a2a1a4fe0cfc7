// Stand-in for a measurement config flag: a() its value.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    public final Object value;

    public FlagValue(Object value) { this.value = value; }

    public Object a() { return value; }
}
