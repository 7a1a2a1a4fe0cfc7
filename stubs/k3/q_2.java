// Stand-in for Crashlytics' did-crash-on-previous-execution check (kind 1): is the crash marker on disk.
package k3;

import java.io.File;
import java.util.concurrent.Callable;

public class q_2 implements Callable<Boolean> {
    private final r_2 core;

    public q_2(r_2 core, int kind) {
        this.core = core;
    }

    @Override
    public Boolean call() {
        return new File(((p3.b_2) core.f.U).b, (String) core.f.T).exists();
    }
}
