// Stand-in for Glide's connectivity monitor (stored short names t_2; g = its background executor).
package com.bumptech.glide.manager;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class t_2 {
    public static final Executor g = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "glide-connectivity");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public volatile boolean isConnected;

    public t_2(Context context) {
        this.context = context;
    }
}
