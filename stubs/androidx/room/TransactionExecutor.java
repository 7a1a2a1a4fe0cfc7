// Stand-in for Room's transaction executor (a type only).
package androidx.room;

public class TransactionExecutor {
}
