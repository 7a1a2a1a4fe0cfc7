// Stand-in: com.google.android.material.datepicker.f, an R8 class of static helpers.
package com.google.android.material.datepicker;

public class f {
    // Returns its argument (the callers ignore the result).
    public static Object v(Object o) {
        return o;
    }

    // Id of an unboxed DeliveryMechanism value: the values 1-4 are their own ids.
    public static int q(int value) {
        return value;
    }
}
