// Stand-in for AndroidX ContentInfoCompat: holds the wrapped content.
package viewcompat;

public class ContentInfoCompat {
    public final ContentInfoAccess compat;

    public ContentInfoCompat(ContentInfoAccess compat) {
        this.compat = compat;
    }
}
