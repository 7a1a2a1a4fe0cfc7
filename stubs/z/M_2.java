// Stand-in for CameraX ImageReaderProxy.OnImageAvailableListener (stored short name z.M_2).
package z;

public interface M_2 {
    void b(N_2 reader);
}
