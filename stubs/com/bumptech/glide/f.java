// Stand-in for a Glide holder of a map (stored short names f, a = the map).
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f {
    public final Map a = new HashMap();
}
