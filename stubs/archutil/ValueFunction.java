// Stand-in for AndroidX arch Function (n.a_2 is the same role under the name apply_2).
package archutil;

public interface ValueFunction {
    Object applyValue(Object input);
}
