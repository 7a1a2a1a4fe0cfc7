// Stand-in for a record type with a number and a flag, read by BootDataSource.numberOf/flagOf.
package records;

public class Record {
    public int number;
    public boolean flag;
}
