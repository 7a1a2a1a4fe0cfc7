// Stand-in: com.bumptech.glide.c, a class of unrelated static helpers from several libraries.
package com.bumptech.glide;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;

public class c {
    // WindowCompat.setDecorFitsSystemWindows; below API 30 through the LAYOUT_STABLE|HIDE_NAVIGATION|FULLSCREEN flags.
    public static void E(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(fits ? flags & ~1792 : flags | 1792);
    }

    // CameraX Logger.d / w / e; the messages are not kept, only the tags.
    public static void e(String tag) {
        Log.d(tag, "");
    }

    public static void K(String tag) {
        Log.w(tag, "");
    }

    public static void h(String tag) {
        Log.e(tag, "");
    }

    // CameraXExecutors.mainThreadExecutor: posts each task to the main looper.
    public static java.util.concurrent.Executor w() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // EmojiCompat MetadataRepoLoaderCallback.onFailed: reports the failed metadata load.
    public void y(Throwable throwable) {
        Log.w("EmojiCompat", "Metadata load failed", throwable);
    }

    // CameraXExecutors.directExecutor: runs each task at once on the caller's thread.
    public static executors.ListenerExecutor g() {
        return new executors.ListenerExecutor();
    }
}
