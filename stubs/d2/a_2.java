// Stand-in for Play services AbstractSafeParcelable (stored short name).
package d2;

public abstract class a_2 extends safeparcel.SafeParcelable {
}
