// Stand-in for Glide's RequestManager (stored short names m_2, S = glide, T = context).
package com.bumptech.glide;

import android.content.Context;

public class m_2 {
    public final b_2 S;
    public final Context T;

    public m_2(b_2 glide, Context context) {
        S = glide;
        T = context;
    }
}
