// Stand-in for an R8 int-enum helper: values 1..n, ordinal = value - 1.
package codes;

public class ResultCode extends enums.EnumValues {
    public static int ordinalOf(int value) { return value - 1; }
}
