// Stand-in for datatransport's WorkInitializer (b = event store, c = work scheduler).
package T1;

public class m_2 {
    public Object b;
    public Scheduler c;

    public interface Scheduler {
        void a(N1.i_2 context, int attempt, boolean force);
    }
}
