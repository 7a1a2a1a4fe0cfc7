// Stand-in for an EES event (a name, b timestamp, c params).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public class d_2 {
    public final String a;
    public final long b;
    public final HashMap<String, Object> c;

    public d_2(String name, long timestamp, HashMap params) {
        a = name;
        b = timestamp;
        c = params;
    }
}
