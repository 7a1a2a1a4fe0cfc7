// Stand-in for an app's EES config: its programs; r() their count.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class O0_2 {
    public final List<String> programs;

    public O0_2(List<String> programs) { this.programs = programs; }

    public int r() { return programs.size(); }
}
