// Stand-in for datatransport's TransportFactoryImpl: a transport stores each event, encoded, in the SQLite event store.
package transportruntime;

import android.content.ContentValues;

public class TransportFactoryImpl implements transport.TransportFactory {
    public final U1.j_2 store;

    public TransportFactoryImpl(U1.j_2 store) {
        this.store = store;
    }

    public Transport getTransport(String name, transport.Encoding encoding, K1.d_2 transformer) {
        return new Transport(name, transformer);
    }

    public class Transport {
        private final String name;
        private final K1.d_2 transformer;

        Transport(String name, K1.d_2 transformer) {
            this.name = name;
            this.transformer = transformer;
        }

        /**
         * Unlike datatransport's runtime scheduler, this writes the event row synchronously on the
         * caller's thread, and getTransport ignores the encoding.
         */
        public void send(transport.Event event, callbacks.IndexedCallback callback) {
            try {
                ContentValues row = new ContentValues();
                row.put("transport_name", name);
                row.put("timestamp_ms", store.T.readTime());
                row.put("payload", (byte[]) transformer.apply_2(event.payload));
                store.c().insertOrThrow("events", null, row);
            } catch (RuntimeException e) {
                callback.a(e);
                return;
            }
            callback.a(null);
        }
    }
}
