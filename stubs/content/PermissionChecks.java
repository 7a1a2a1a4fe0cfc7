// Stand-in for AndroidX ContextCompat under a second name: same check as compat.ContextChecks.
package content;

public class PermissionChecks extends compat.ContextChecks {
}
