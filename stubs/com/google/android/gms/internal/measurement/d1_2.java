// Stand-in for the event proto builder: T the event being built, f() copy before writing to a built one, i() add a param, b() build.
package com.google.android.gms.internal.measurement;

public class d1_2 {
    public Object T = new e1_2();
    private boolean built;

    public void f() {
        if (!built) return;
        e1_2 copy = new e1_2(), old = (e1_2) T;
        copy.timestamp = old.timestamp;
        copy.params.addAll(old.params);
        T = copy;
        built = false;
    }

    public void i(g1 param) { ((e1_2) T).params.add(param); }

    public Object b() {
        built = true;
        return T;
    }
}
