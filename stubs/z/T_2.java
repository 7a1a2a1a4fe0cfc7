// Stand-in for CameraX MutableOptionsBundle (stored short name z.T_2).
package z;

public class T_2 extends options.MutableOptions {
    public static T_2 d() {
        return new T_2();
    }

    public void n(Object option, Object value) {
        insert(option, value);
    }
}
