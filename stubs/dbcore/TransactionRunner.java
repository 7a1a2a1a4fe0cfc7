// Stand-in for Room's transaction runner type.
package dbcore;

public interface TransactionRunner {
}
