// Stand-in for Room's auto-closing open helper, named only as an unwrap target.
package V0;

public final class a_2 {
}
