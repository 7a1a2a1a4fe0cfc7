// Stand-in for AndroidX CreationExtras.
package androidx.lifecycle.viewmodel;

public interface CreationExtras {
}
