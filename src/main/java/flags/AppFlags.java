package flags;

/**
 * A plain static, not persisted: it is false again in every new process.
 */
public final class AppFlags {
    // True once today's boot is stored; BootDataSource.bootRecorded reads and writes this field.
    public static boolean bootRecorded;
}
