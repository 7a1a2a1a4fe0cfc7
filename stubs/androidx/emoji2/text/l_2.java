// Stand-in for emoji2's load callback (stored short name l_2): reports to the caller's callback and ends the executor.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 {
    public final com.bumptech.glide.c callback;
    public final ThreadPoolExecutor executor;

    public l_2(com.bumptech.glide.c callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable t) {
        try {
            callback.y(t);
        } finally {
            executor.shutdown();
        }
    }
}
