// Stand-in for the EES runtime of one app config; the script engine is not rebuilt, so b() passes the event through unedited.
package com.google.android.gms.internal.measurement;

public class w_2 {
    public final c c = new c();

    public w_2(O0_2 config) { }

    // The event stays as it came (nothing edited or created); true: the runtime took it.
    public boolean b(d_2 event) throws K_2 {
        c.a = event;
        c.b = event;
        c.c.clear();
        return true;
    }
}
