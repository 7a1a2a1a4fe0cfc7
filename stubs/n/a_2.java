// Stand-in: the arch Function under its stored short name n.a_2 (apply_2 = applyValue).
package n;

public interface a_2 extends archutil.ValueFunction {
    Object apply_2(Object input);

    @Override
    default Object applyValue(Object input) {
        return apply_2(input);
    }
}
