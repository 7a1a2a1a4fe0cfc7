/*
 * Builds one space-separated text of library versions when constructed and keeps it beside a
 * handler, so the string is computed once.
 */
package app.boot2;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String versionString;
    public final BootTaskHandler info;

    public VersionInfo(Set<LibraryVersion> librarySet, BootTaskHandler info) {
        this.versionString = formatVersions(librarySet);
        this.info = info;
    }

    // Joins the entries as "name/version", separated by spaces.
    public static String formatVersions(Set<LibraryVersion> libs) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> i = libs.iterator();
        while (i.hasNext()) {
            LibraryVersion lib = i.next();
            sb.append(lib.libraryName);
            sb.append('/');
            sb.append(lib.version);
            // The space is added only when another entry follows, so there is no trailing space
            // and an empty set gives an empty string; {a/1, b/2} gives "a/1 b/2", in the set's
            // iteration order.
            if (i.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

}
