// Stand-in for Crashlytics' LogFileManager: appends timestamped lines to the user log in open-sessions.
package l3;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class e_2 {
    private final File file;

    public e_2(p3.b_2 fileStore) {
        file = new File(fileStore.c_2, "userlog");
    }

    public void a(long time, String message) throws IOException {
        // Grows without limit here; Crashlytics caps the user log size.
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(time + " " + message + "\n");
        }
    }
}
