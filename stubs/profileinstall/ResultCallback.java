// Stand-in for profileinstaller's DiagnosticsCallback result (one abstract member: BootTaskHandler implements it).
package profileinstall;

import java.io.Serializable;

public interface ResultCallback {
    void onResultReceived(int code, Serializable data);
}
