// Stand-in for Room's MigrationContainer: this database registers no migrations.
package V0;

public class MigrationContainer {
}
