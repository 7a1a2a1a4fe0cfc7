/*
 * Checks LibraryVersion's value equality, hash and toString, its null check on the version, and
 * how VersionInfo joins versions into one space-separated name/version string.
 */
package app.boot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void versionsCompareByNameAndVersionAndJoinIntoOneString() {
        LibraryVersion a = new LibraryVersion("fire-core", "20.0.0");
        assertEquals(a, new LibraryVersion("fire-core", "20.0.0"));
        assertEquals(a.hashCode(), new LibraryVersion("fire-core", "20.0.0").hashCode());
        assertNotEquals(a, new LibraryVersion("fire-core", "20.0.1"));
        assertNotEquals(a, new LibraryVersion("fire-perf", "20.0.0"));
        assertEquals("LibraryVersion{libraryName=fire-core, version=20.0.0}", a.toString());
        try {
            new LibraryVersion("fire-core", null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null version", e.getMessage());
        }

        LinkedHashSet<LibraryVersion> set = new LinkedHashSet<>(List.of(a, new LibraryVersion("kotlin", "1.9")));
        VersionInfo info = new VersionInfo(set, null);
        // Clearing the set after construction leaves the string unchanged, so VersionInfo builds
        // the string when it is constructed.
        set.clear();
        assertEquals("fire-core/20.0.0 kotlin/1.9", info.versionString);
        // An empty set formats to the empty string.
        assertEquals("", VersionInfo.formatVersions(Collections.emptySet()));
    }
}
