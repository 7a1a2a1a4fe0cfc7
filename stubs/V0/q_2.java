// Stand-in for Room's pre-packaged-copy open helper, named only as an unwrap target.
package V0;

public final class q_2 {
}
