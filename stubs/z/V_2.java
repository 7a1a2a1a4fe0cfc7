// Stand-in for CameraX OptionsBundle (stored short name z.V_2).
package z;

public class V_2 {
    public static Object c(T_2 mutable) {
        return options.OptionsBundle.copyOf(mutable);
    }
}
