// Stand-in for CameraX transformation-info listener (stored short name x.c0_2).
package x;

public interface c0_2 {
    void a(i_2 info);
}
