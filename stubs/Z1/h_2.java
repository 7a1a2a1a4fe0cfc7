// Stand-in for Crashlytics' start-up finish (kind 1): when asked, starts background initialisation on the worker.
package Z1;

import java.util.concurrent.Callable;

public class h_2 implements Callable<Object> {
    private final k3.r_2 core;
    private final T1.l_2 settings;
    private final boolean start;

    public h_2(int kind, k3.r_2 core, T1.l_2 settings, boolean start) {
        this.core = core;
        this.settings = settings;
        this.start = start;
    }

    @Override
    public Object call() {
        if (!start) {
            return null;
        }
        return core.m.I(() -> {
            sequencing.Sequencer.advance(core, settings);
            return null;
        });
    }
}
