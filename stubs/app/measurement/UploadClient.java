// Stand-in for the measurement network client: its host and the response reader.
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class UploadClient {
    public final Object context;

    public UploadClient(AppContext context) { this.context = context; }

    public Scheduler scheduler() { return ((AppContext) context).scheduler; }

    public static byte[] readResponse(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
