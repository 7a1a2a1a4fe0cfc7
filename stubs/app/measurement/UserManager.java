// Stand-in for the measurement user-property component (type only).
package app.measurement;

public final class UserManager {
}
