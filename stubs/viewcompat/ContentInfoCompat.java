// Stand-in for AndroidX ContentInfoCompat: holds the wrapped content.
package viewcompat;

public class ContentInfoCompat {
    /**
     * Compat is dropped.
     */
    public ContentInfoCompat(ContentInfoAccess compat) {
    }
}
