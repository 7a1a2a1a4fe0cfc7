// Stand-in for the event param proto builder (name and value).
package com.google.android.gms.internal.measurement;

public class g1 {
    public String name;
    public Object value;

    public void j(String name) { this.name = name; }
}
