// Stand-in for CameraX SurfaceProcessorNode sending an output edge's surface for an input.
package entries;

import java.util.HashMap;
import java.util.Map;

import app.tasks.EntryTarget;

public class EntryProcessor {
    // Output config -> the input its surface was last sent for.
    public final Map<Object, EntryTarget> sent = new HashMap<>();

    public void processEntry(EntryTarget input, Map.Entry entry) {
        sent.put(entry.getKey(), input);
    }
}
