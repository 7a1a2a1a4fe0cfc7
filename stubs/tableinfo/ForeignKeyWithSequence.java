// Stand-in for Room's TableInfo foreign-key mapping row, ordered by key id, then sequence.
package tableinfo;

public record ForeignKeyWithSequence(int id, int sequence, String from, String to)
        implements Comparable<ForeignKeyWithSequence> {
    @Override
    public int compareTo(ForeignKeyWithSequence o) {
        return id != o.id ? Integer.compare(id, o.id) : Integer.compare(sequence, o.sequence);
    }
}
