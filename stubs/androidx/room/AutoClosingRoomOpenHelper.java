// Stand-in for Room's auto-closing open helper, named only as an unwrap target.
package androidx.room;

public final class AutoClosingRoomOpenHelper {
}
