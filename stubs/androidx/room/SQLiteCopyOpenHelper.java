// Stand-in for Room's pre-packaged-copy open helper, named only as an unwrap target.
package androidx.room;

public final class SQLiteCopyOpenHelper {
}
