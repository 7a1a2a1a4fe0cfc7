// Stand-in: Kotlin's Unit under a renamed name.
package lang;

public class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
