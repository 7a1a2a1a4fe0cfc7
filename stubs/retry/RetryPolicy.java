// Stand-in for Crashlytics' report queue: hands a report to the transport and answers the sender's completion source.
package retry;

import java.util.concurrent.atomic.AtomicInteger;

import transport.Event;
import transport.Priority;

public class RetryPolicy {
    public final Tracker tracker = new Tracker();
    public double ratePerMinute;
    public double base;
    public int step;
    public transportruntime.TransportFactoryImpl.Transport transport;

    // Drop counter shared with the core (k3.r_2.c).
    public static class Tracker {
        public final AtomicInteger pending = new AtomicInteger();
    }

    public double retryStep() {
        return step;
    }

    /**
     * Sends at once, with no queue or delay, unlike Crashlytics' rate-limited report queue.
     */
    public void send(reports.RetryRequest request, listeners.ResponseListener listener) {
        // The listener hears success only when the transport took the event, else its failure.
        transport.send(new Event(request, Priority.DEFAULT), new callbacks.IndexedCallback(0) {
            @Override
            public void a(Exception error) {
                if (error == null) {
                    listener.b(request);
                } else {
                    listener.trySetException(error);
                }
            }
        });
    }
}
