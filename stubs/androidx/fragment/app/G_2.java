// Stand-in for an AndroidX MenuProvider holder (stored short name G_2; a.o() = onMenuItemSelected).
package androidx.fragment.app;

public class G_2 {
    public interface Handler {
        boolean o();
    }

    public final Handler a;

    public G_2(Handler a) {
        this.a = a;
    }
}
