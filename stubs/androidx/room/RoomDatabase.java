// Stand-in for Room's RoomDatabase, for its MigrationContainer: this database registers no migrations.
package androidx.room;

public class RoomDatabase {
    public static class MigrationContainer {
    }
}
