// Stand-in for Room's transaction runner (stored short name s_2 kept).
package V0;

import dbcore.TransactionRunner;

public class s_2 implements TransactionRunner {
}
