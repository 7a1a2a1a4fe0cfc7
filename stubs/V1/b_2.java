// Stand-in for datatransport's SynchronizationGuard.CriticalSection (stored short name c).
package V1;

public interface b_2 {
    Object c();
}
