// Stand-in for the EES runtime state: a the original event, b the current one, c the events created.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class c {
    public d_2 a, b;
    public final ArrayList<d_2> c = new ArrayList<>();
}
