// Stand-in for Glide's connectivity-monitor task (stored short name s_2); kind 2 re-reads whether the device is connected.
package com.bumptech.glide.manager;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class s_2 implements Runnable {
    public final t_2 monitor;

    public s_2(t_2 monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        ConnectivityManager manager = monitor.context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        monitor.isConnected = info != null && info.isConnected();
    }
}
