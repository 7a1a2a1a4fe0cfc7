// Stand-in for Firebase Performance's PerfSession.
package sessions;

import java.util.List;

public class PerfSession extends perfsession.PerfSession {
    // The sessions for a metric, in list order; null when there are none.
    public static PerfSession[] buildAndSort(List<PerfSession> sessions) {
        // No sorting here; Firebase moves a verbose session to the front.
        return sessions.isEmpty() ? null : sessions.toArray(new PerfSession[0]);
    }
}
