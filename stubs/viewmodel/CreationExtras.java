// Stand-in for AndroidX CreationExtras.
package viewmodel;

public interface CreationExtras {
}
